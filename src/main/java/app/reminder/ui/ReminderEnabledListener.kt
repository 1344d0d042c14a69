/*
 * Passes the toggled reminder to the adapter's edit listener as a copy with isEnabled set to the
 * new checked state, and does nothing when no listener is set.
 */
package app.reminder.ui

import android.widget.CompoundButton
import pl.elrono.daily.data.model.ReminderModel

class ReminderEnabledListener(
    private val reminder: ReminderModel,
    private val host: ReminderAdapter
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        host.editListener?.onEdit(
            reminder.copy(
                isEnabled = isChecked
            )
        )
    }
}
