// Stands in for firebase's Deferred (minified z5.a_2) and its DeferredHandler (a_3, handle = b)
package z5

interface a_2<T> {
    fun interface a_3<T> {
        fun b(provider: b_2<T>)
    }
}
