/*
 * Turns OffsetDateTime into ISO_OFFSET_DATE_TIME text and back, and passes null through unchanged
 * both ways. The @JvmStatic pair serves the Java DAO code, and fromDbString and toDbString only
 * delegate to it.
 */
package app.convert

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Date columns as ISO offset date-time text, which SQLite's date functions read. */
object DateConverter {
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /**
     * Non-null text that is not in ISO offset form makes parse throw instead of returning null.
     */
    @JvmStatic
    fun toDateTime(value: String?): OffsetDateTime? = value?.let { formatter.parse(it, OffsetDateTime.FROM) }

    @JvmStatic
    fun fromDateTime(date: OffsetDateTime?): String? = date?.format(formatter)

    fun fromDbString(value: String?): OffsetDateTime? = toDateTime(value)

    fun toDbString(date: OffsetDateTime?): String? = fromDateTime(date)
}
