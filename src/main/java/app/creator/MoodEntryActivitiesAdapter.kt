/*
 * Shows activities as selectable RecyclerView rows, each drawn with an icon, a numbered title and
 * a background that marks selection. Selection keys are row positions: getItemId returns the
 * position, ActivityItemLookup finds the row under a touch, and ActivityItemDetails hands that
 * holder's id to the tracker. The caller assigns activities and selectionTracker directly;
 * assigning activities does not notify the adapter by itself.
 */
package app.creator

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.ActivityType
import java.util.Locale
import pl.elrono.daily.R
import pl.elrono.daily.data.model.ActivityModel

class MoodEntryActivitiesAdapter: RecyclerView.Adapter<MoodEntryActivitiesAdapter.ActivityViewHolder>() {
  /**
   * While null, onBindViewHolder draws every row as unselected.
   */
  @JvmField
  var selectionTracker: SelectionTracker<Long>? = null
  @JvmField
  var activities: List<ActivityModel> = emptyList()

  init {
    // Stable ids let the selection tracker map keys to rows; since an id is the position, keys
    // shift when the list order changes.
    setHasStableIds(true)
  }

  override fun getItemCount(): Int = activities.size

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
    val weeklyActivity = activities[position]
    // The key is the position as a Long, matching getItemId.
    val selected = selectionTracker?.isSelected(position.toLong()) ?: false
    // valueOf throws IllegalArgumentException when the identifier names no ActivityType constant.
    val activityType = ActivityType.valueOf(weeklyActivity.identifier)
    holder.rootView.findViewById<AppCompatImageView>(R.id.component_activity_item_icon)
        .setImageResource(activityType.iconRes())
    // The title joins the ordinal plus one with the localized name capitalised in the default
    // locale, e.g. ordinal 2 and "walk" give "3. Walk".
    holder.rootView.findViewById<AppCompatTextView>(R.id.component_activity_name).text =
      "${weeklyActivity.ordinal + 1}. ${holder.rootView.context.getString(activityType.titleRes())
          .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}"
    // Both branches set the background, so a recycled row never keeps the previous row's selection
    // colour.
    if (selected) {
      holder.rootView.findViewById<ConstraintLayout>(R.id.component_activity_item)
          .background = ColorDrawable(ContextCompat.getColor(holder.rootView.context,
          R.color.colorSelectedItemBackground))
    } else {
      val itemBackground = ContextCompat.getColor(holder.rootView.context,
          R.color.colorItemBackground)
      holder.rootView.findViewById<ConstraintLayout>(R.id.component_activity_item).background =
        ColorDrawable(itemBackground)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
    val rootView = LayoutInflater.from(parent.context)
        .inflate(R.layout.component_activity_row_item, parent, false)
    return ActivityViewHolder(rootView)
  }

  inner class ActivityViewHolder(val rootView: View): RecyclerView.ViewHolder(rootView)

    /**
     * Maps a touch point to the row under it; a touch on no row returns null, and the tracker
     * ignores it.
     */
    class ActivityItemLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
      val view = recyclerView.findChildViewUnder(event.x, event.y)
      if (view != null) {
        // The cast holds because onCreateViewHolder creates only ActivityViewHolder rows.
        val holder = recyclerView.getChildViewHolder(view) as ActivityViewHolder
        return ActivityItemDetails(holder)
      }
      return null
    }
  }
}
