// Stands in for play-services-measurement's flag suppliers (kept: see app/di/MeasurementScript.kt), under the
// minified names the residue in app/util2 and app/util uses. Not reachable: nothing calls the suppliers that use them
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
