// Stands in for the transport-runtime body (minified p2.c_2, real name unsure; not in the build) that app.functions.ArgMappingFunction.c()
// runs as a critical section: a = run. Not reachable: no app.functions.ArgMappingFunction is handed over as a critical section.
package p2

fun interface c_2 {
    fun a(): Any?
}
