/*
 * Resets the view model's date range and activity selection, then sets the date picker result to
 * null.
 */
package app.entries

import pl.elrono.daily.features.entries.Filters

class ClearFiltersHandler(val filters: Filters) : () -> Unit {

    override fun invoke() {
        filters.viewModel.fromDate = null
        filters.viewModel.toDate = null
        filters.viewModel.selectedActivities = emptyList()

        filters.datePickerViewModel.result.setValue(null)
    }
}
