/*
 * On click, writes a date-picker argument for dates into the filters' shared date-picker view
 * model, then navigates to the picker's nav graph, so the argument must be set first.
 * DatePickerFromTag travels with the pick so the filters recognise it as their from-date; for
 * example 2021-03-15 becomes DatePickerArg(2021, 2, 15).
 */
package listeners

import android.view.View
import app.entries.DatePickerFromTag
import app.picker.date.DatePickerArg
import androidx.navigation.fragment.NavHostFragment
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.R
import pl.elrono.daily.features.entries.Filters

/** The filters' from-date field opens the date picker on [dates] (twin of DatePickerClickListener). */
class DateFieldClickListener(val filters: Filters, val dates: OffsetDateTime, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The picker takes a 0-based month.
        filters.datePickerViewModel.arg = DatePickerArg(
            dates.year,
            dates.monthValue - 1,
            dates.dayOfMonth,
            tag = DatePickerFromTag
        )
        NavHostFragment.findNavController(filters).navigate(R.id.date_picker_nav_graph, null, null)
    }
}
