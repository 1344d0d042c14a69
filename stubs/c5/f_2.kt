// Stands in for firebase-components' ComponentFactory (minified c5.f_2, create = d)
package c5

fun interface f_2 {
    fun d(container: c5.d): Any?
}
