/*
 * Converts between UUID and its standard string form, passing null through both ways.
 */
package app.convert

import java.util.UUID

object UuidCodec {
    @JvmStatic
    fun parseUuid(value: String?): UUID? = value?.let { UUID.fromString(it) }

    @JvmStatic
    fun formatUuid(value: UUID?): String? {
        val s = value?.toString()
        return s
    }
}
