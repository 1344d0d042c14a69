/*
 * Rebuilds a reminder's day list from the checked state of every chip in the item's chip group and
 * passes the updated copy to the adapter's change listener.
 */
package app.reminder.ui

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import pl.elrono.daily.R
import pl.elrono.daily.data.model.ReminderModel

class ReminderDayCheckListener(
    private val host: ReminderAdapter.ReminderViewHolder,
    private val reminder: ReminderModel
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        // A mutable copy is edited, so the original reminder is left unchanged.
        val days = reminder.days.toMutableList()

        val chipGroup = host.rootView
            .findViewById<ChipGroup>(R.id.component_reminder_item_days_chip_group)

        // Copy every chip's checked state onto the matching day of the reminder.
        (0 until chipGroup.childCount)
            .map { chipGroup.getChildAt(it) }
            .filterIsInstance<Chip>()
            .mapNotNull { chip ->
                days.firstOrNull { it.order == chip.id }?.copy(isSelected = chip.isChecked)
            }
            .forEach { model ->
                val idx = days.indexOfFirst { it.order == model.order }
                // The index is always found, since each model was copied from an entry of days;
                // chips whose id matches no day order were dropped by mapNotNull.
                days[idx] = model
            }

        val updated = reminder.copy(days = days)

        // Nothing happens if the adapter has no change listener.
        host.adapter.changeListener?.onChange(updated)
    }
}
