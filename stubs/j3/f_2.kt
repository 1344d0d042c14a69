// Stands in for the script runtime's statement list of play-services-measurement (kept: see app/di/MeasurementScript.kt);
// not reachable: only app/di/InstanceScope uses it, and nothing creates an InstanceScope
package j3

class f_2(private val statements: List<p_2>) : p_2 {
    fun s(): Iterator<Int> = statements.indices.iterator()
    fun q(index: Int): p_2 = statements[index]
}
