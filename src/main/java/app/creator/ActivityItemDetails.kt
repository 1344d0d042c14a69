package app.creator

import android.view.MotionEvent
import app.creator.MoodEntryActivitiesAdapter.ActivityViewHolder
import e1.p_2

class ActivityItemDetails(
  private val holder: ActivityViewHolder
): p_2.a_2<Long>() {

  override fun a(): Int {
    return holder.f()
  }

  override fun b(): Long? {
    // The key is the stable id, which the adapter sets to the position.
    return holder.itemId
  }

  override fun c(e: MotionEvent): Boolean {
    return true
  }
}
