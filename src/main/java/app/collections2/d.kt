package app.collections2

import androidx.collection.LongSparseArray

/** androidx.collection.LongSparseArray under its minified name and member names (called members only). */
class d<E>(capacity: Int) : LongSparseArray<E>(capacity) {
    fun e(key: Long): E? = get(key)

    fun h(key: Long, value: E) = put(key, value)

    fun j(): Int = size()

    fun g(index: Int): Long = keyAt(index)

    fun k(index: Int): E = valueAt(index)
}
