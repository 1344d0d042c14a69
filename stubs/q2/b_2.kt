// Stands in for datatransport's SynchronizationGuard (minified q2.b_2): its CriticalSection (a_2, execute = c)
package q2

interface b_2 {
    fun interface a_2<T> {
        fun c(): T
    }
}
