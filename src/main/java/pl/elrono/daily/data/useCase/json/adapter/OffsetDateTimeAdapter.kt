/*
 * Moshi adapter that converts OffsetDateTime values to and from ISO offset date-time strings,
 * passing null through unchanged; text that does not match makes parse throw.
 */
package pl.elrono.daily.data.useCase.json.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class OffsetDateTimeAdapter {
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @ToJson
    fun toJson(value: OffsetDateTime?) = value?.let(formatter::format)

    @FromJson
    fun fromJson(value: String?): OffsetDateTime? = value?.let { formatter.parse(it, OffsetDateTime.FROM) }
}
