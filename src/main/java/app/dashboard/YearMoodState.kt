package app.dashboard

import pl.elrono.daily.data.model.AverageMoodModel
import v8.k_2

/**
 * There is no Loading state, and Empty keeps the year, so a year without data still knows which
 * year it is.
 */
sealed class YearMoodState {
  data class Loaded(val year: k_2, val items: List<AverageMoodModel>) : YearMoodState()
  data class Empty(val year: k_2) : YearMoodState()
  data class Error(val throwable: Throwable) : YearMoodState()
}
