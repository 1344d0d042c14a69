/*
 * States a day's mood view can be in: loading, empty for a date, loaded with that date's moods, or
 * failed.
 */
package app.dashboard

import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.MoodModel

sealed class DayMoodState  {
    object Loading : DayMoodState()
    data class Empty(val date: OffsetDateTime) : DayMoodState()
    data class Loaded(val items: List<MoodModel>, val date: OffsetDateTime) : DayMoodState()
    data class Error(val throwable: Throwable) : DayMoodState()
}
