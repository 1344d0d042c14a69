// Stands in for firebase's Provider (minified z5.b_2)
package z5

fun interface b_2<T> {
    fun get(): T
}
