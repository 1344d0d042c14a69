package pl.elrono.daily.data.useCase.json.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.mapper.l_2
import v8.k_2
import x8.b_2

class OffsetDateTimeAdapter {
    private val formatter = b_2.ISO_OFFSET_DATE_TIME

    @ToJson
    fun toJson(value: k_2?) = value?.let(formatter::format)

    /**
     * A null JSON string yields null and never reaches the formatter.
     */
    @FromJson
    fun fromJson(value: String?): k_2? = value?.let { formatter.parse(it, l_2.FROM) }
}
