/*
 * Shows paged reminders as list rows, each with an enabled switch, title, formatted time and the
 * selected days, plus an expandable part holding day chips and a delete action. onBindViewHolder
 * copies one ReminderModel into a recycled row. It first detaches the row's old listeners, then
 * sets the new state, then attaches new listeners, so only user actions reach the four listener
 * fields. The delete and time click listeners read those fields through the adapter when a click
 * happens, so the fields can be set or replaced after rows are bound. The expanded flag lives on
 * each holder: bind applies it through updateExpandedState, and onViewRecycled clears it.
 */
package app.reminder.ui

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.reminder.ui.ReminderDayShortName
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.threeten.bp.format.DateTimeFormatter
import pl.elrono.daily.R
import pl.elrono.daily.data.model.ReminderModel
import profile.actions.IndexedClickListener

class ReminderAdapter : PagedListAdapter<ReminderModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ReminderModel> = object : DiffUtil.ItemCallback<ReminderModel>() {
            override fun areContentsTheSame(oldItem: ReminderModel, newItem: ReminderModel): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ReminderModel, newItem: ReminderModel): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /**
     * This is made public so code outside the adapter can read the model at a position. The result
     * is null where the paged list holds a not-yet-loaded placeholder.
     */
    public override fun getItem(position: Int): ReminderModel? = super.getItem(position)

    /**
     * A null field drops that event, because the delete and time click listeners call these fields
     * through ?. when the click happens.
     */
    var editListener: ReminderEditListener? = null
    var deleteListener: ReminderDeleteListener? = null
    var changeListener: ReminderChangeListener? = null
    var timeListener: ReminderTimeListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params are resolved.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.component_reminder_item, parent, false)
        return ReminderViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ReminderViewHolder.
        val viewHolder: ReminderViewHolder = holder as ReminderViewHolder
        // A null here means a placeholder, which the else branch renders as a blank row.
        val reminder: ReminderModel? = getItem(position)

        if (reminder != null) {
            // The old row's listeners go first, so setting the new state below fires none of them.
            viewHolder.rootView.findViewById<SwitchCompat>(R.id.component_reminder_item_switch).setOnCheckedChangeListener(null)
            viewHolder.rootView.findViewById<SwitchCompat>(R.id.component_reminder_item_switch).isChecked =
                reminder.isEnabled
            viewHolder.rootView.findViewById<AppCompatTextView>(R.id.component_reminder_item_title).text =
                reminder.title
            viewHolder.rootView.findViewById<AppCompatTextView>(R.id.component_reminder_item_time).text =
                viewHolder.timeFormatter.value.format(reminder.date)
            // Only selected days appear, each mapped through ReminderDayShortName and joined with
            // the default ", " separator. If no day is selected, the text is empty.
            viewHolder.rootView.findViewById<AppCompatTextView>(R.id.component_reminder_item_days).text =
                reminder.days
                    .filter { it.isSelected }
                    .joinToString(transform = ReminderDayShortName)

            val chipGroup = viewHolder.rootView.findViewById<ChipGroup>(R.id.component_reminder_item_days_chip_group)

            (0 until chipGroup.childCount).map { chipGroup.getChildAt(it) }.filterIsInstance<Chip>()
                .forEachIndexed { index, chip ->
                    val day = reminder.days[index]
                    // The old listener is cleared before isChecked is set, so restoring the state
                    // does not report a change for the previous reminder.
                    chip.setOnCheckedChangeListener(null)
                    // The chip's id becomes the day's order value.
                    chip.id = day.order
                    chip.text = day.initial
                    chip.isChecked = day.isSelected

                    // Each bind creates a new listener that holds this holder and this exact
                    // reminder instance.
                    chip.setOnCheckedChangeListener(ReminderDayCheckListener(viewHolder, reminder))
                }

            viewHolder.rootView.findViewById<AppCompatImageView>(R.id.component_reminder_item_expand_collapse)
                .setOnClickListener(IndexedClickListener(viewHolder, 1))

            // This listener is attached only after isChecked was set above, so it sees user
            // toggles only.
            viewHolder.rootView.findViewById<SwitchCompat>(R.id.component_reminder_item_switch)
                .setOnCheckedChangeListener(ReminderEnabledListener(reminder, this))
            viewHolder.rootView.findViewById<AppCompatTextView>(R.id.component_reminder_item_delete)
                .setOnClickListener(ReminderDeleteClickListener(this, reminder))
            viewHolder.rootView.findViewById<AppCompatTextView>(R.id.component_reminder_item_time)
                .setOnClickListener(ReminderTimeClickListener(this, viewHolder, reminder))

            // Bind never changes expanded. Rebinding the same holder keeps it open or closed,
            // while a recycled holder arrives collapsed.
            viewHolder.updateExpandedState()
        } else {
            // For a placeholder, the chips are unchecked, the listeners are removed and the texts
            // are emptied, so none of the previous reminder stays visible or clickable.
            viewHolder.rootView.findViewById<ChipGroup>(R.id.component_reminder_item_days_chip_group).clearCheck()
            viewHolder.rootView.findViewById<AppCompatImageView>(R.id.component_reminder_item_expand_collapse)
                .setOnClickListener(null)
            viewHolder.rootView.findViewById<AppCompatTextView>(R.id.component_reminder_item_delete)
                .setOnClickListener(null)
            viewHolder.rootView.findViewById<SwitchCompat>(R.id.component_reminder_item_switch)
                .setOnCheckedChangeListener(null)
            viewHolder.rootView.findViewById<AppCompatTextView>(R.id.component_reminder_item_title).text = null
            viewHolder.rootView.findViewById<AppCompatTextView>(R.id.component_reminder_item_time).text = null
            viewHolder.rootView.findViewById<AppCompatTextView>(R.id.component_reminder_item_days).text = null
        }
    }

    // A holder goes to the pool before it shows another reminder, so it comes back collapsed.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ReminderViewHolder).expanded = false
    }

    interface ReminderEditListener {

        fun onEdit(reminder: ReminderModel)
    }

    interface ReminderDeleteListener {

        fun onDelete(reminder: ReminderModel)
    }

    interface ReminderChangeListener {

        fun onChange(reminder: ReminderModel)
    }

    interface ReminderTimeListener {

        /**
         * position is the holder's binding-adapter position at click time, which is not
         * necessarily the position it had at bind.
         */
        fun onTimeClick(position: Int, reminder: ReminderModel)
    }

    /**
     * The holder keeps the root view so each bind can look up child views by id.
     */
    inner class ReminderViewHolder(
        val rootView: View
    ) : RecyclerView.ViewHolder(rootView) {

        /**
         * This gives the outer adapter to code that only holds the holder.
         */
        val adapter: ReminderAdapter get() = this@ReminderAdapter

        /**
         * The pattern is chosen on first access and kept for the holder's lifetime, so a later
         * change to the 24-hour setting does not reach this holder.
         */
        val timeFormatter: Lazy<DateTimeFormatter> = lazy {
            val pattern =
                if (DateFormat.is24HourFormat(rootView.context)) "HH:mm" else "hh:mm a"
            DateTimeFormatter.ofPattern(pattern)
        }

        var expanded: Boolean = false

        /**
         * When expanded, the delete view and chips are shown, the day summary is hidden and the
         * arrow points up. When collapsed, all three are reversed.
         */
        fun updateExpandedState() {
            rootView.findViewById<AppCompatTextView>(R.id.component_reminder_item_delete)
                .setVisibility(if (expanded) View.VISIBLE else View.GONE)
            rootView.findViewById<ChipGroup>(R.id.component_reminder_item_days_chip_group)
                .setVisibility(if (expanded) View.VISIBLE else View.GONE)
            rootView.findViewById<AppCompatTextView>(R.id.component_reminder_item_days)
                .setVisibility(if (expanded) View.GONE else View.VISIBLE)
            val iconRes = if (expanded) R.drawable.ic_keyboard_arrow_up_black_24dp
            else R.drawable.ic_keyboard_arrow_down_black_24dp
            rootView.findViewById<AppCompatImageView>(R.id.component_reminder_item_expand_collapse)
                .setImageResource(iconRes)
        }
    }
}
