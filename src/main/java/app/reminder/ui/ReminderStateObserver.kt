/*
 * Applies reminder list states to the Reminders fragment. Loaded hands the paged list to the
 * fragment's adapter and shows the empty-state views only when that list has no items. Empty shows
 * a generic error snackbar, provided the fragment still has a view.
 */
package app.reminder.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.snackbar.Snackbar
import pl.elrono.daily.R
import pl.elrono.daily.features.reminders.Reminders

class ReminderStateObserver(val fragment: Reminders) : (ReminderListState) -> Unit {

    override fun invoke(state: ReminderListState) {
        when (state) {
            is ReminderListState.Loaded -> {
                // submitList diffs the new list against the shown one using the adapter's
                // DIFF_CALLBACK.
                fragment.reminderAdapter.submitList(state.pagedList)
                // Both the empty-state container and its text are visible for a list of size zero
                // and gone otherwise.
                fragment.findCachedViewById(R.id.fragment_reminders_empty_state)
                    ?.setVisibility(if (state.pagedList.isEmpty()) View.VISIBLE else View.GONE)
                (fragment.findCachedViewById(R.id.fragment_empty_state_text) as AppCompatTextView)
                    .setVisibility(if (state.pagedList.isEmpty()) View.VISIBLE else View.GONE)
            }
            is ReminderListState.Empty -> fragment.view?.apply {
                val message = resources.getString(R.string.error_generic_message)
                Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
