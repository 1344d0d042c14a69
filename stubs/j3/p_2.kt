// Stands in for the script runtime's value of play-services-measurement (kept: see app/di/MeasurementScript.kt);
// a = undefined. Not reachable: nothing calls the residue that uses it
package j3

interface p_2 {
    /** The value's truth value (g); null where it has none. */
    fun g(): Boolean? = null

    companion object {
        @JvmField val a: p_2 = object : p_2 {}
    }
}
