/*
 * Opens mood details for a tapped entry, passing the model's rowId; the position argument is not
 * used.
 */
package app.entries

import pl.elrono.daily.data.model.MoodDetailsModel
import pl.elrono.daily.features.entries.Entries

class MoodDetailsNavigator(private val entries: Entries) : Function2<Int, MoodDetailsModel, Unit> {
    override fun invoke(position: Int, model: MoodDetailsModel) {
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(entries)
        val directions = MoodDetailsDirections(model.rowId)
        navController.navigate(directions.actionId, directions.arguments, null)
    }
}
