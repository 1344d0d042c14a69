// Stands in for transport-runtime's SynchronizationGuard (minified q2.b_2, not in the build): its CriticalSection
// (a_2, execute = c), which app.functions.ArgMappingFunction implements
package q2

interface b_2 {
    fun interface a_2<T> {
        fun c(): T
    }
}
