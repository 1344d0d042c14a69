package app.creator

import app.picker.date.DatePickerResult
import pl.elrono.daily.features.creator.MoodEntryCreator
import v8.f_2
import v8.g_2
import v8.h_2
import v8.k_2
import v8.r_2

class DateSelectedLambda(private val creator: MoodEntryCreator):
    (DatePickerResult?) -> Unit {
  override fun invoke(p1: DatePickerResult?) {
    val viewModel = creator.moodViewModel
    // The picker month is zero-based, so month 0 becomes 1, and the time is set to midnight. A
    // null result leaves the value unchanged.
    val local = p1
        ?.let {
          k_2.of(g_2.of(f_2.of(it.year, it.month + 1, it.dayOfMonth),
              h_2.of(0, 0, 0, 0)), r_2.UTC)
        }
    local
        ?.let(viewModel.i::k)
  }
}
