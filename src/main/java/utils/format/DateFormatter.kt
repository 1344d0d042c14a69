/*
 * Builds a new formatter on every call; an invalid pattern throws IllegalArgumentException.
 */
package utils.format

import org.threeten.bp.format.DateTimeFormatter

object DateFormatter {
    fun create(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
}
