/*
 * fromValue indexes the enum by ordinal, so 1 gives VERY_LOW, 3 or -1 throws, and reordering the
 * constants changes their meaning.
 */
package app.scheduling

/** Event priorities by their stored value (0 default, 1 very low, 2 highest). */
enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

object Priorities {
    @JvmStatic
    fun fromValue(value: Int): Priority = Priority.values().getOrNull(value)
        ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
