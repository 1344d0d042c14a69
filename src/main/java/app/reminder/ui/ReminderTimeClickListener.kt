/*
 * Forwards a tap on a row's time to the adapter's timeListener with that reminder and the holder's
 * position read at tap time.
 */
package app.reminder.ui

import android.view.View
import pl.elrono.daily.data.model.ReminderModel

class ReminderTimeClickListener(
    val adapter: ReminderAdapter,
    val holder: ReminderAdapter.ReminderViewHolder,
    val reminder: ReminderModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // This position is RecyclerView.NO_POSITION (-1) if the holder is no longer bound to an
        // item.
        adapter.timeListener?.onTimeClick(holder.bindingAdapterPosition, reminder)
    }

}
