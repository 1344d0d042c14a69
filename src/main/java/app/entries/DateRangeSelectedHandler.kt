/*
 * Applies a date picker result to the filters screen. A null result empties both date text fields.
 * Otherwise the picked date is joined with the current time of day and offset, with hour, minute
 * and second set to zero. The result is stored as the from or to date, chosen by the result's tag,
 * and shown in the matching field.
 */
package app.entries

import app.picker.date.DatePickerResult
import utils.TimeUtils
import kotlinx.android.synthetic.main.fragment_filters.*
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.features.entries.Filters

class DateRangeSelectedHandler(
        val filters: Filters
) : (DatePickerResult?) -> Unit {

    override fun invoke(result: DatePickerResult?) {
        // A null result clears only the text fields; fromDate and toDate in the view model keep
        // their values.
        if (result == null) {
            filters.component_entries_filter_from_date_edit_text
                    .text = null

            filters.component_entries_filter_to_date_edit_text
                    .text = null
        }
        else {
            // The year, month and day are set in that order on the current time, and each step keeps
            // the current offset.
            val now: OffsetDateTime = TimeUtils.now()
            val nowDateTime = now.toLocalDateTime()
            // withYear moves an invalid day to the month's last valid day, so if today is February
            // 29 and the picked year is not a leap year, the day becomes 28.
            val withYear = OffsetDateTime.of(
                    LocalDateTime.of(nowDateTime.toLocalDate().withYear(result.year), nowDateTime.toLocalTime()),
                    now.offset)
            // The picker's month is zero-based, so 0 becomes January (1) and 11 becomes December
            // (12).
            val month = result.month + 1
            val yearDateTime = withYear.toLocalDateTime()
            // withMonth also clamps the day, for example today's 31 with month 4 (April) gives
            // April 30; the day step below then sets the picked day.
            val withMonth = OffsetDateTime.of(
                    LocalDateTime.of(yearDateTime.toLocalDate().withMonth(month), yearDateTime.toLocalTime()),
                    withYear.offset)
            val day = result.dayOfMonth
            val monthDateTime = withMonth.toLocalDateTime()
            val monthDate = monthDateTime.toLocalDate()
            // the date is only rebuilt when the day of month differs
            val dayDate = if (monthDate.dayOfMonth != day)
                // LocalDate.of throws DateTimeException if the picked day does not exist in that
                // month, such as 31 for April.
                LocalDate.of(monthDate.year, monthDate.month, day)
            else
                monthDate
            // Only hour, minute and second are zeroed; the nanoseconds of the current time are
            // kept.
            val dateTime = OffsetDateTime.of(
                    LocalDateTime.of(dayDate, monthDateTime.toLocalTime()),
                    withMonth.offset)
                    .withHour(0)
                    .withMinute(0)
                    .withSecond(0)

            // Any tag other than the from and to tags changes nothing.
            when (result.tag) {
                DatePickerFromTag -> {
                    filters.viewModel.fromDate = dateTime

                    filters.component_entries_filter_from_date_edit_text
                            .setText(filters.dateFormatter.format(dateTime))
                }

                DatePickerToTag -> {
                    filters.viewModel.toDate = dateTime

                    filters.component_entries_filter_to_date_edit_text
                            .setText(filters.dateFormatter.format(dateTime))
                }

                else -> {}
            }
        }
    }

}
