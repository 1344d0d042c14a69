/*
 * Forwards a click on a row's delete view to the adapter's deleteListener with the bound reminder,
 * and does nothing while that listener is unset.
 */
package app.reminder.ui

import android.view.View
import pl.elrono.daily.data.model.ReminderModel

class ReminderDeleteClickListener(
    val adapter: ReminderAdapter,
    val reminder: ReminderModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.deleteListener?.onDelete(reminder)
    }

}
