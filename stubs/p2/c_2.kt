// Stands in for a datatransport runtime critical-section callable (minified p2.c_2; real name unsure): a = run
package p2

fun interface c_2 {
    fun a(): Any?
}
