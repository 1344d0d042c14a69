/*
 * Navigation arguments for the mood entry creator, read from a Bundle under the key mood_entry_id.
 */
package app.creator

import android.os.Bundle
import androidx.navigation.NavArgs

data class MoodEntryCreatorArgs(
    val moodEntryId: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoodEntryCreatorArgs {
            bundle.classLoader = MoodEntryCreatorArgs::class.java.classLoader
            val moodEntryId: Int
            if (bundle.containsKey("mood_entry_id")) {
                moodEntryId = bundle.getInt("mood_entry_id")
            } else {
                // A missing key gives -1, the same default as the constructor.
                moodEntryId = -1
            }
            return MoodEntryCreatorArgs(moodEntryId)
        }
    }
}
