/*
 * Reads and writes the current user's id and uuid in a private preferences file. All edits go
 * through build.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/** The current user's id and uuid, kept in SharedPreferences ("user_id", "user_uuid"). */
class UserPreferencesHelper(val preferences: SharedPreferences) {

    constructor(context: Context) : this(context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE))

    /**
     * Reads 0 until an id has been stored.
     */
    val userId: Int get() = preferences.getInt("user_id", 0)

    fun build(block: Editor.() -> Unit) {
        val editor = Editor(preferences.edit())
        editor.block()
        // A single apply after the block saves every edit together: in memory at once, and on disk
        // in the background.
        editor.editor.apply()
    }

    class Editor(val editor: SharedPreferences.Editor) {
        fun setUUID(uuid: UUID) {
            editor.putString("user_uuid", uuid.toString())
        }

        fun setUserId(id: Int) {
            editor.putInt("user_id", id)
        }
    }
}
