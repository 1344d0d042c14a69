/*
 * Converts an Int list to comma-separated text and back; null stays null, and blank text parses to
 * an empty list.
 */
package app.convert

object IntListCsv {
    @JvmStatic
    fun joinToCsv(value: List<Int>?): String? = value?.joinToString(",")

    @JvmStatic
    fun parseCsvInts(value: String?): List<Int>? = if (value == null) null else if (value.isBlank()) {
        listOf()
    } else {
        value.split(",").map { it.toInt() }
    }
}
