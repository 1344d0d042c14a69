/*
 * Paged list adapter that binds mood entries into rows showing time, title, note, activities and a
 * tinted mood avatar. Each holder takes the click listener at creation and calls it with the bound
 * position and entry. Null items are placeholders, and their rows are blanked. Items count as the
 * same entry by rowId and as unchanged by full equality.
 */
package app.entries

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.ActivityType
import events.BaseListAdapter
import kotlinx.android.synthetic.main.component_mood_entry.view.*
import mood.MoodTypeMapper
import pl.elrono.daily.R
import pl.elrono.daily.data.model.MoodDetailsModel
import utils.format.DateFormatter

class MoodEntriesAdapter : BaseListAdapter<MoodDetailsModel>(ITEM_CALLBACK) {

    /**
     * Read when a holder is created, so a listener set afterwards reaches only holders created
     * later.
     */
    var listener: OnEntryClickListener? = null

    interface OnEntryClickListener {
        fun onEntryClick(position: Int, details: MoodDetailsModel)
    }

    /** Sets the row click listener to [action], given the clicked entry. */
    fun onItemClick(action: (MoodDetailsModel) -> Unit) {
        listener = FunctionEntryClickListener { _, details -> action(details) }
    }

    inner class MoodEntryViewHolder(val view: View, val listener: OnEntryClickListener?) : RecyclerView.ViewHolder(view) {
        /**
         * Built on first use, picking a 24-hour or 12-hour pattern from the device setting at that
         * moment.
         */
        val timeFormatter = lazy {
            DateFormatter.create(if (DateFormat.is24HourFormat(view.context))
                "yyyy-MM-dd HH:mm" else "yyyy-MM-dd hh:mm a")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pagedPosition: Int) {
        holder as MoodEntryViewHolder

        // getItem can return null for an unloaded position; the else branch then clears every view
        // so a recycled row shows no old data.
        val item = getItem(pagedPosition)

        if (item != null) {
            holder.view.component_mood_entry.setOnClickListener {
                holder.listener?.onEntryClick(pagedPosition, item)
            }

            val moodType = MoodTypeMapper.fromLevel(item.moodLevel)

            holder.view.component_mood_entry_time.text = holder.timeFormatter.value.format(item.date)
            // A blank title falls back to the mood type's title text, and only that fallback is
            // drawn in the mood colour.
            holder.view.component_mood_entry_title.text = item.title.ifBlank { null } ?: holder.view.context.getString(moodType.titleRes)
            holder.view.component_mood_entry_title.setTextColor(
                    ContextCompat.getColor(holder.view.context,
                            if (item.title.isBlank())
                                moodType.colorRes
                            else
                                R.color.colorPrimaryText
                    ))
            holder.view.component_mood_entry_title.visibility = View.VISIBLE
            holder.view.component_mood_entry_note.text = item.note
            holder.view.component_mood_entry_note.visibility = if (item.note.isBlank()) View.GONE else View.VISIBLE
            holder.view.component_mood_entry_activities.text = item.activities
                    .map { it.identifier }
                    .map { ActivityType.valueOf(it) }
                    .map { holder.view.context.getString(it.titleRes()) }
                    .joinToString(separator = " ➤ ")
            holder.view.component_mood_entry_activities.visibility = if (item.activities.isEmpty()) View.GONE else View.VISIBLE

            holder.view.component_mood_entry_mood_avatar.setImageResource(moodType.iconRes)
            // Mutating the background before tinting keeps the tint from spreading to other rows
            // that share the same drawable.
            val drawableRes = holder.view.component_mood_entry_mood_avatar.background.mutate()
            DrawableCompat.wrap(drawableRes).mutate().setTint(ContextCompat.getColor(holder.view.context, moodType.colorRes))

            holder.view.component_mood_entry_mood_avatar.background = drawableRes
        }
        else {
            holder.view.component_mood_entry.setOnClickListener(null)
            holder.view.component_mood_entry_time.text = null
            holder.view.component_mood_entry_title.text = null
            holder.view.component_mood_entry_title.visibility = View.GONE
            holder.view.component_mood_entry_note.text = null
            holder.view.component_mood_entry_note.visibility = View.GONE
            holder.view.component_mood_entry_activities.text = null
            holder.view.component_mood_entry_activities.visibility = View.GONE
            // Resource 0 clears the avatar image; the background tint from an earlier bind is left
            // as it was.
            holder.view.component_mood_entry_mood_avatar.setImageResource(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, typeOfView: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.component_mood_entry, parent, false)

        return MoodEntryViewHolder(view, listener)
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, not rowId, so an entry's id changes if it moves in the list.
        return position.toLong()
    }

    companion object {
        val ITEM_CALLBACK: DiffUtil.ItemCallback<MoodDetailsModel> = object : DiffUtil.ItemCallback<MoodDetailsModel>() {
            override fun areContentsTheSame(oldItem: MoodDetailsModel, newItem: MoodDetailsModel): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: MoodDetailsModel, newItem: MoodDetailsModel): Boolean {
                // Same rowId marks the same entry even when its contents changed;
                // areContentsTheSame then decides whether to rebind.
                return oldItem.rowId == newItem.rowId
            }
        }
    }
}
