/*
 * Navigation action from the entries screen to the creator that carries the entry id under the key
 * mood_entry_id.
 */
package app.entries

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.elrono.daily.R

/** Opens the entry [moodEntryId] in the creator. */
class MoodDetailsDirections(private val moodEntryId: Int) : NavDirections {
    override fun getActionId() = R.id.action_entries_to_creator

    override fun getArguments() = Bundle().apply { putInt("mood_entry_id", moodEntryId) }
}
