// Stands in for the script runtime's number value of play-services-measurement (kept: see app/di/MeasurementScript.kt);
// not reachable: only the residue's array builtins in app/util2/CommonUtils.kt create it, and nothing calls them
package j3

class i_2(private val value: Double) : p_2 {
    override fun g(): Boolean? = !(value == 0.0 || value.isNaN())
}
