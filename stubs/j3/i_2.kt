// Stands in for play-services-measurement's interpreter number value (Firebase, not in the build)
package j3

class i_2(@JvmField val value: Double) : p_2 {
    override fun g(): Boolean? = !(value == 0.0 || value.isNaN())
}
