/*
 * Pushes a list of activities into the filter component, marking as selected those whose ids
 * appear in the view model's current selection.
 */
package app.entries

import kotlinx.android.synthetic.main.fragment_filters.*
import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.features.entries.Filters

class ActivitiesSelectedHandler(val filters: Filters) : (List<ActivityModel>) -> Unit {

    override fun invoke(activities: List<ActivityModel>) {
        filters.component_entries_filter.bindActivities(
                activities,
                filters.viewModel.selectedActivities.map {
                    it.activityId
                }
        )
    }

}
