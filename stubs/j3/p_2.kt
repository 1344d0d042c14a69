// Stands in for play-services-measurement's interpreter value (Firebase, not in the build); a = undefined
package j3

interface p_2 {
    /** The value's truth value (g); null where it has none. */
    fun g(): Boolean? = null

    companion object {
        @JvmField val a: p_2 = object : p_2 {}
    }
}
