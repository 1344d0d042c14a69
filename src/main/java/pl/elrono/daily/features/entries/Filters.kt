/*
 * Fragment screen that lets the user narrow entries by activity and by date range. On view
 * creation it hooks apply and clear actions onto the embedded filter component and loads all
 * activities through the view model, handing the list to a selection handler. It then prefills the
 * two date fields from dates the view model already holds and wires both fields to click
 * listeners. Picked ranges come back through the observed datePickerViewModel.result. The view
 * model is scoped to the host activity, so filter state is shared with other fragments of that
 * activity.
 */
package pl.elrono.daily.features.entries

import android.os.Bundle
import android.view.View
import app.entries.ActivitiesSelectedHandler
import app.entries.ApplyActivitiesHandler
import app.entries.ClearFiltersHandler
import app.entries.DatePickerClickListener
import app.entries.DateRangeSelectedHandler
import app.entries.FiltersViewModel
import app.entries.IgnoreErrorHandler
import app.picker.date.DatePickerViewModel
import app.picker.date.DatePickerViewModelLazy
import app.lifecycle.observeNullable
import fragments.BaseLayoutFragment
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.component_entries_filter.*
import kotlinx.android.synthetic.main.fragment_filters.*
import listeners.DateFieldClickListener
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.qualifier.named
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import pl.elrono.daily.R
import pl.elrono.daily.data.model.ActivityModel

class Filters : BaseLayoutFragment(R.layout.fragment_filters) {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Resolved on first access without locking. getSharedViewModel scopes the instance to the host
     * activity under the "Entries" qualifier, so fromDate and toDate set by another screen of that
     * activity are seen here.
     */
    val viewModel: FiltersViewModel by named("Entries").let { qualifier ->
        lazy(LazyThreadSafetyMode.NONE) {
            getSharedViewModel(qualifier, FiltersViewModel::class, null)
        }
    }
    val datePickerViewModel: DatePickerViewModel by lazy(DatePickerViewModelLazy(this))
    /**
     * Prints a four-digit year, a two-digit month and a two-digit day joined by hyphens; used only
     * to prefill the two date fields.
     */
    val dateFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        component_entries_filter.setOnApplyClickListener(ApplyActivitiesHandler(this))
        component_entries_filter.setOnClearClickListener(ClearFiltersHandler(this))
        // Falls back to an empty list when loading the activities fails
        val activities = SingleOnErrorReturn(
            viewModel.allActivitiesUseCase.execute(Unit),
            null,
            emptyList<ActivityModel>()
        )
        // Adding the subscription to disposables lets it be disposed together with that container.
        // Because of the fallback above, the handler receives either the loaded list or an empty
        // one.
        disposables += activities.subscribeBy(IgnoreErrorHandler, ActivitiesSelectedHandler(this))
        // Each field is filled only when its bound is set; an unset bound leaves the field as the
        // layout defines it.
        if (viewModel.fromDate != null)
            component_entries_filter_from_date_edit_text
                .setText(dateFormatter.format(viewModel.fromDate))
        if (viewModel.toDate != null)
            component_entries_filter_to_date_edit_text
                .setText(dateFormatter.format(viewModel.toDate))
        observeNullable(datePickerViewModel.result, DateRangeSelectedHandler(this))
        // One timestamp in the device zone, taken once per view creation and shared by both
        // fields' listeners.
        val dateTime = OffsetDateTime.now(ZoneId.systemDefault())
        component_entries_filter_from_date_edit_text
            .setOnClickListener(DateFieldClickListener(this, dateTime, 1))
        component_entries_filter_to_date_edit_text
            .setOnClickListener(DatePickerClickListener(this, dateTime))
    }
}

