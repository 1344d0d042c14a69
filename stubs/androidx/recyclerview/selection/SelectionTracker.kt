// Stand-in for androidx.recyclerview:recyclerview-selection (not served): SelectionTracker and its Builder.
// Keeps the selected keys, toggles a key on tap through the ItemDetailsLookup, rebinds changed rows,
// notifies observers, and saves/restores the selection. Called members only.
package androidx.recyclerview.selection

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.selection.SelectionTracker.SelectionObserver
import androidx.recyclerview.selection.SelectionTracker.SelectionPredicate
import androidx.recyclerview.widget.RecyclerView

abstract class SelectionTracker<K> {
    abstract val selection: Selection<K>
    abstract fun hasSelection(): Boolean
    abstract fun isSelected(key: K?): Boolean
    abstract fun select(key: K): Boolean
    abstract fun deselect(key: K): Boolean
    abstract fun setItemsSelected(keys: Iterable<K>, selected: Boolean): Boolean
    abstract fun addObserver(observer: SelectionObserver<K>)
    abstract fun onSaveInstanceState(state: Bundle)
    abstract fun onRestoreInstanceState(state: Bundle?)

    abstract class SelectionObserver<K> {
        open fun onItemStateChanged(key: K, selected: Boolean) {}
        open fun onSelectionRestored() {}
    }

    abstract class SelectionPredicate<K> {
        abstract fun canSetStateForKey(key: K, nextState: Boolean): Boolean
    }

    class Builder<K>(
        private val selectionId: String,
        private val recyclerView: RecyclerView,
        private val keyProvider: ItemKeyProvider<K>,
        private val detailsLookup: ItemDetailsLookup<K>,
        private val storage: StorageStrategy<K>
    ) {
        private var predicate: SelectionPredicate<K> = SelectionPredicates.createSelectAnything()

        fun withSelectionPredicate(predicate: SelectionPredicate<K>): Builder<K> = apply { this.predicate = predicate }

        fun build(): SelectionTracker<K> {
            val tracker = DefaultSelectionTracker(selectionId, predicate, storage)
            // Rebinds a row whose state changed, as the library's event bridge does
            tracker.addObserver(object : SelectionObserver<K>() {
                override fun onItemStateChanged(key: K, selected: Boolean) {
                    val position = keyProvider.getPosition(key)
                    if (position != RecyclerView.NO_POSITION) {
                        // Rebinds the whole row. The library's bridge passes a selection-change
                        // payload to notifyItemChanged, so an adapter that binds by payload gets
                        // none here.
                        recyclerView.adapter?.notifyItemChanged(position)
                    }
                }

                override fun onSelectionRestored() {
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            })
            val gestures = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
                // Only single taps are handled; the library also starts a selection on a long
                // press, which does nothing here.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val details = detailsLookup.getItemDetails(e) ?: return false
                    val key = details.getSelectionKey() ?: return false
                    // A tap toggles when something is selected already or the tap is on the selection hotspot
                    if (!tracker.hasSelection() && !details.inSelectionHotspot(e)) return false
                    return if (tracker.isSelected(key)) tracker.deselect(key) else tracker.select(key)
                }
            })
            recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestures.onTouchEvent(e)
                    return false
                }
            })
            return tracker
        }
    }
}

internal class DefaultSelectionTracker<K>(
    selectionId: String,
    private val predicate: SelectionPredicate<K>,
    private val storage: StorageStrategy<K>
) : SelectionTracker<K>() {
    private val stateKey = selectionId
    private val observers = ArrayList<SelectionObserver<K>>()
    override val selection = Selection<K>()

    override fun hasSelection() = !selection.isEmpty()
    override fun isSelected(key: K?) = selection.contains(key)

    override fun select(key: K): Boolean {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) return false
        selection.keys.add(key)
        notifyChanged(key, true)
        return true
    }

    override fun deselect(key: K): Boolean {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) return false
        selection.keys.remove(key)
        notifyChanged(key, false)
        return true
    }

    override fun setItemsSelected(keys: Iterable<K>, selected: Boolean): Boolean {
        var changed = false
        for (key in keys) changed = (if (selected) select(key) else deselect(key)) || changed
        return changed
    }

    override fun addObserver(observer: SelectionObserver<K>) {
        observers.add(observer)
    }

    override fun onSaveInstanceState(state: Bundle) {
        if (!selection.isEmpty()) state.putBundle(stateKey, storage.asBundle(selection))
    }

    override fun onRestoreInstanceState(state: Bundle?) {
        val restored = state?.getBundle(stateKey)?.let(storage::asSelection) ?: return
        selection.keys.clear()
        selection.keys.addAll(restored.keys)
        observers.forEach { it.onSelectionRestored() }
    }

    private fun notifyChanged(key: K, selected: Boolean) {
        observers.forEach {
            it.onItemStateChanged(key, selected)
        }
    }
}
