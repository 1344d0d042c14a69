// Stands in for kotlinx.coroutines.internal.Symbol (internal in kotlinx-coroutines-core, so not reachable)
package t7

class q_2(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
