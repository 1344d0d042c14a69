/*
 * Adapts a Kotlin function to the adapter's entry click interface, passing position and details
 * through unchanged.
 */
package app.entries

import pl.elrono.daily.data.model.MoodDetailsModel

class FunctionEntryClickListener(val action: (
        position: Int,
        moodDetails: MoodDetailsModel
        ) -> Unit
) : MoodEntriesAdapter.OnEntryClickListener {
    override fun onEntryClick(position: Int, details: MoodDetailsModel) {
        action.invoke(position, details)
    }
}
