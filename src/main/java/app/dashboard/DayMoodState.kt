package app.dashboard

import pl.elrono.daily.data.model.MoodModel
import v8.k_2

/**
 * Empty and Loaded both carry the date, so a day with no moods still knows which day it is.
 */
sealed class DayMoodState  {
    object Loading : DayMoodState()
    data class Empty(val date: k_2) : DayMoodState()
    data class Loaded(val items: List<MoodModel>, val date: k_2) : DayMoodState()
    data class Error(val throwable: Throwable) : DayMoodState()
}
