/*
 * Turns a date picker result into midnight UTC on that day and stores it as the view model's
 * current date; a null result leaves the date unchanged.
 */
package app.creator

import app.picker.date.DatePickerResult
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import pl.elrono.daily.features.creator.MoodEntryCreator

class DateSelectedLambda(private val creator: MoodEntryCreator):
    (DatePickerResult?) -> Unit {
  override fun invoke(p1: DatePickerResult?) {
    val viewModel = creator.moodViewModel
    val local = p1
        ?.let {
          // The picker month is treated as zero-based and shifted by one for LocalDate, which
          // counts months from 1, e.g. month 0 becomes January.
          OffsetDateTime.of(LocalDateTime.of(LocalDate.of(it.year, it.month + 1, it.dayOfMonth),
              LocalTime.of(0, 0, 0, 0)), ZoneOffset.UTC)
        }
    local
        ?.let(viewModel.currentDate::setValue)
  }
}
