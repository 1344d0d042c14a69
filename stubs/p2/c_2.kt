// Stands in for the transport-runtime body (minified p2.c_2, real name unsure; not in the build) that g2.c_2.c()
// runs as a critical section: a = run. Not reachable: no g2.c_2 is handed over as a critical section.
package p2

fun interface c_2 {
    fun a(): Any?
}
