// Stands in for the script runtime's evaluator of play-services-measurement (kept: see app/di/MeasurementScript.kt):
// c evaluates value in scope. Not reachable: only app/di/InstanceScope uses it, and nothing creates an InstanceScope
package y2

abstract class h_2 {
    abstract fun c(scope: app.di.InstanceScope, value: j3.p_2): j3.p_2
}
