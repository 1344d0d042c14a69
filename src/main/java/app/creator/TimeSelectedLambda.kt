/*
 * Turns a time picker result into an hour-and-minute LocalTime and stores it as the view model's
 * current time; a null result changes nothing.
 */
package app.creator

import app.picker.time.TimePickerResult
import org.threeten.bp.LocalTime
import pl.elrono.daily.features.creator.MoodEntryCreator

class TimeSelectedLambda(private val creator: MoodEntryCreator): (TimePickerResult?) -> Unit {
  override fun invoke(p1: TimePickerResult?) {
    val viewModel = creator.moodViewModel
    val local = p1
        ?.let { LocalTime.of(it.hour, it.minute) }
    local
        ?.let(viewModel.currentTime::setValue)
  }
}
