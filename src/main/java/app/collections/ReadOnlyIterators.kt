/*
 * Iterates a SparseArrayCompat's values in index order, re-reading size() on every hasNext call.
 */
package app.collections

import androidx.collection.SparseArrayCompat

fun <T> SparseArrayCompat<T>.iterator(): Iterator<T> {
    var index = 0

    return object : Iterator<T> {
        override fun hasNext(): Boolean {
            return index < this@iterator.size()
        }

        override fun next(): T {
            return this@iterator.valueAt(index++)
        }
    }
}
