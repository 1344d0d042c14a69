/*
 * Four states; Empty and Loaded carry their date, and Error carries the failure.
 */
package app.dashboard

import clock.ClockEntry
import org.threeten.bp.OffsetDateTime

sealed class MoodChartState {
    object Idle : MoodChartState()
    data class Empty(val date: OffsetDateTime) : MoodChartState()
    data class Loaded(val items: List<ClockEntry>, val date: OffsetDateTime) : MoodChartState()
    data class Error(val throwable: Throwable) : MoodChartState()
}
