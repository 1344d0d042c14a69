// The minifier's enum-unboxing helper: the values() of an unboxed enum are its ordinals + 1
package app.enums

/**
 * For example, size 3 yields [1, 2, 3], and a negative size throws.
 */
object ArrayFactory {
    @JvmStatic
    fun intArrayOfSize(size: Int): IntArray = IntArray(size) { it + 1 }
}
