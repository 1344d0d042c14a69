// Stand-in for androidx.recyclerview:recyclerview-selection (not served): Selection, StorageStrategy,
// SelectionPredicates. Called members only.
package androidx.recyclerview.selection

import android.os.Bundle

class Selection<K> internal constructor(internal val keys: MutableSet<K> = LinkedHashSet()) : Iterable<K> {
    /**
     * Iterates a copy of the keys, so a selection can change inside a loop without throwing; the
     * library's Selection iterates its live set.
     */
    override fun iterator(): Iterator<K> = keys.toList().iterator()
    fun contains(key: K?): Boolean = keys.contains(key)
    fun isEmpty(): Boolean = keys.isEmpty()
}

abstract class StorageStrategy<K> {
    abstract fun asBundle(selection: Selection<K>): Bundle
    abstract fun asSelection(state: Bundle): Selection<K>?

    companion object {
        private const val SELECTION_KEYS = "keys"

        @JvmStatic
        fun createLongStorage(): StorageStrategy<Long> = object : StorageStrategy<Long>() {
            override fun asBundle(selection: Selection<Long>) =
                Bundle().apply { putLongArray(SELECTION_KEYS, selection.keys.toLongArray()) }

            override fun asSelection(state: Bundle): Selection<Long>? =
                state.getLongArray(SELECTION_KEYS)?.let { Selection(it.toMutableSet()) }
        }
    }
}

object SelectionPredicates {
    @JvmStatic
    fun <K> createSelectAnything(): SelectionTracker.SelectionPredicate<K> =
        object : SelectionTracker.SelectionPredicate<K>() {
            override fun canSetStateForKey(key: K, nextState: Boolean) = true
        }
}
