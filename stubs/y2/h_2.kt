// Stands in for play-services-measurement's interpreter evaluator (Firebase, not in the build): c evaluates value in scope
package y2

abstract class h_2 {
    abstract fun c(scope: app.di2.InstanceScope, value: j3.p_2): j3.p_2
}
