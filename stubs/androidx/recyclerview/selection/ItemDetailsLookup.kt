// Stand-in for androidx.recyclerview:recyclerview-selection (not served): ItemDetailsLookup, ItemKeyProvider,
// StableIdKeyProvider. Called members only.
package androidx.recyclerview.selection

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

abstract class ItemDetailsLookup<K> {
    abstract fun getItemDetails(e: MotionEvent): ItemDetails<K>?

    abstract class ItemDetails<K> {
        abstract fun getPosition(): Int
        abstract fun getSelectionKey(): K?
        open fun inSelectionHotspot(e: MotionEvent): Boolean = false
    }
}

abstract class ItemKeyProvider<K> {
    abstract fun getPosition(key: K): Int
}

/** Keys are the adapter's stable ids. */
class StableIdKeyProvider(private val recyclerView: RecyclerView) : ItemKeyProvider<Long>() {
    override fun getPosition(key: Long): Int =
        recyclerView.findViewHolderForItemId(key)?.adapterPosition ?: RecyclerView.NO_POSITION
}
