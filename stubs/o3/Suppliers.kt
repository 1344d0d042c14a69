// Stands in for play-services-measurement internals (not served; real names unknown), under the minified names the code uses
package o3

/** A supplier of a measurement flag value. */
interface c3_2 {
    fun a(): Any?
}

/** A flag supplier. */
interface d3_2

/** The holder of the flag supplier. */
object e3_2 {
    @JvmField
    val b: d3_2 = object : d3_2 {}
}
