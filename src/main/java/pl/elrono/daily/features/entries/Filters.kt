package pl.elrono.daily.features.entries

import android.os.Bundle
import android.view.View
import fragments.BaseLayoutFragment
import clicks.ObserveUtils
import app.picker.date.DatePickerViewModel
import app.picker.date.DatePickerViewModelLazy
import app.entries.ActivitiesSelectedHandler
import app.entries.ApplyActivitiesHandler
import app.entries.ClearFiltersHandler
import app.entries.DatePickerClickListener
import app.entries.DateRangeSelectedHandler
import app.entries.FiltersViewModel
import app.entries.IgnoreErrorHandler
import kotlinx.android.synthetic.main.component_entries_filter.*
import kotlinx.android.synthetic.main.fragment_filters.*
import listeners.DateFieldClickListener
import pl.elrono.daily.R
import pl.elrono.daily.data.model.ActivityModel

class Filters : BaseLayoutFragment(R.layout.fragment_filters) {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Resolved on first access with the "Entries" qualifier. The lazy is unsynchronized (NONE), so
     * the first access must come from a single thread.
     */
    val viewModel: FiltersViewModel by d3.a_2.E("Entries").let { qualifier ->
        lazy(LazyThreadSafetyMode.NONE) {
            e8.a_2.a(this, qualifier, FiltersViewModel::class, null) as FiltersViewModel
        }
    }
    val datePickerViewModel: DatePickerViewModel by lazy(DatePickerViewModelLazy(this))
    /**
     * Dates show as a four-digit year, a two-digit month and a two-digit day, joined by hyphens.
     */
    val dateFormatter = x8.b_2.b("yyyy-MM-dd")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        component_entries_filter.setOnApplyClickListener(ApplyActivitiesHandler(this))
        component_entries_filter.setOnClearClickListener(ClearFiltersHandler(this))
        // Falls back to an empty list when loading the activities fails
        val activities = b7.j_2(
            viewModel.getAllActivitiesUseCase.execute(Unit),
            null,
            emptyList<ActivityModel>()
        )
        d3.a_2.A(cleanup, j7.a_2.e(activities, IgnoreErrorHandler.INSTANCE, ActivitiesSelectedHandler(this)))
        // Only prefills fields for dates the view model already holds. A null date leaves its
        // field untouched.
        if (viewModel.fromDate != null)
            component_entries_filter_from_date_edit_text
                .setText(dateFormatter.a(viewModel.fromDate))
        if (viewModel.toDate != null)
            component_entries_filter_to_date_edit_text
                .setText(dateFormatter.a(viewModel.toDate))
        ObserveUtils.observeWith(this, datePickerViewModel.dateRangeSelected, DateRangeSelectedHandler(this))
        // Computed once per view creation, and both date fields use this same starting value.
        val dateTime = v8.k_2.R(v8.q_2.l())
        component_entries_filter_from_date_edit_text
            .setOnClickListener(DateFieldClickListener(this, dateTime, 1))
        component_entries_filter_to_date_edit_text
            .setOnClickListener(DatePickerClickListener(this, dateTime))
    }
}
