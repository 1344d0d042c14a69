// Stands in for kotlinx.coroutines.internal.SystemPropsKt (internal in kotlinx-coroutines-core, so not reachable)
package t7

object r_2 {
    @JvmField
    val a: Int = Runtime.getRuntime().availableProcessors()
}
