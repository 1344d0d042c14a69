package app.dashboard

import app.entries.ClockEntry
import v8.k_2

/**
 * Empty and Loaded keep the date they belong to. Idle carries no data.
 */
sealed class MoodChartState {
    object Idle : MoodChartState()
    data class Empty(val date: k_2) : MoodChartState()
    data class Loaded(val items: List<ClockEntry>, val date: k_2) : MoodChartState()
    data class Error(val throwable: Throwable) : MoodChartState()
}
