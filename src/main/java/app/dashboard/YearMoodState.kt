/*
 * States of a year's mood view: loaded with average moods, empty for that year, or failed with its
 * throwable.
 */
package app.dashboard

import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.AverageMoodModel

sealed class YearMoodState {
  data class Loaded(val year: OffsetDateTime, val items: List<AverageMoodModel>) : YearMoodState()
  data class Empty(val year: OffsetDateTime) : YearMoodState()
  data class Error(val throwable: Throwable) : YearMoodState()
}
