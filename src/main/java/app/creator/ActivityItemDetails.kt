/*
 * Wraps an activity row's holder as selection item details, reporting its adapter position and its
 * item id as the selection key.
 */
package app.creator

import android.view.MotionEvent
import app.creator.MoodEntryActivitiesAdapter.ActivityViewHolder
import androidx.recyclerview.selection.ItemDetailsLookup

class ActivityItemDetails(
  private val holder: ActivityViewHolder
): ItemDetailsLookup.ItemDetails<Long>() {

  override fun getPosition(): Int {
    return holder.adapterPosition
  }

  override fun getSelectionKey(): Long? {
    return holder.itemId
  }

  /**
   * Returning true lets a touch anywhere on the row toggle its selection.
   */
  override fun inSelectionHotspot(e: MotionEvent): Boolean {
    return true
  }
}
