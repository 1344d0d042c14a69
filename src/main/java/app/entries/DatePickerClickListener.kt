/*
 * On click, stores a date picker argument built from the given date and tagged with
 * DatePickerToTag, then navigates to the date picker graph.
 */
package app.entries

import android.view.View
import app.picker.date.DatePickerArg
import androidx.navigation.fragment.NavHostFragment
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.R
import pl.elrono.daily.features.entries.Filters

class DatePickerClickListener(
        val filters: Filters,
        val dates: OffsetDateTime
) : View.OnClickListener {

    override fun onClick(v: View?) {
        filters.datePickerViewModel.arg = DatePickerArg(
                dates.year,
                dates.monthValue - 1,
                dates.dayOfMonth,
                tag = DatePickerToTag
        )

        NavHostFragment.findNavController(filters).navigate(
                R.id.date_picker_nav_graph,
                null,
                null
        )
    }
}
