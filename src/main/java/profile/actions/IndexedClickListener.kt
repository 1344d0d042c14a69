/*
 * Dispatches a click on id. With 0 it opens the store listing for this app's own package name,
 * trying the market: scheme first and falling back to a web URL built from play_store_uri. With
 * any other id it toggles a reminder view holder between expanded and collapsed.
 */
package profile.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.reminder.ui.ReminderAdapter
import pl.elrono.daily.R
import pl.elrono.daily.features.profile.Profile

/**
 * target's type depends on id: 0 expects a Profile, any other value a
 * ReminderAdapter.ReminderViewHolder, otherwise the cast throws.
 */
class IndexedClickListener(val target: Any, val id: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(id) {
            0 -> {
                val profile = target as Profile
                // requireActivity throws IllegalStateException if the profile fragment is no
                // longer attached to an activity.
                val activity = profile.requireActivity()
                try {
                    val uri = Uri.parse("market://details?id=${activity.packageName}")
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    // These flags open the store in its own task, and NO_HISTORY keeps that screen
                    // from staying in history.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    activity.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    // No store app installed: open the store page in a browser instead
                    val uri = Uri.parse(activity.getString(R.string.play_store_uri, activity.packageName))
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
            else -> (target as ReminderAdapter.ReminderViewHolder).let {
                // Flip first, because updateExpandedState applies the new value.
                it.expanded = !it.expanded
                it.updateExpandedState()
            }
        }
    }
}
