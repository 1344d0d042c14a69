/*
 * Saves the component's selected items into the view model, publishes true on filtersApplied so
 * listeners read the new selection, then leaves the screen.
 */
package app.entries

import kotlinx.android.synthetic.main.fragment_filters.*
import androidx.navigation.fragment.NavHostFragment
import pl.elrono.daily.features.entries.Filters

class ApplyActivitiesHandler(val filters: Filters) : () -> Unit {

    override fun invoke() {
        filters.viewModel.selectedActivities = filters
                .component_entries_filter
                .getSelectedItems()

        filters.viewModel.filtersApplied.publish(true)

        NavHostFragment.findNavController(filters).popBackStack()
    }
}
