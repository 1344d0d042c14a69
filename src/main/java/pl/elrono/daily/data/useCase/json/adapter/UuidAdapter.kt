/*
 * Moshi adapter that maps UUIDs to and from their string form, passing null through unchanged.
 */
package pl.elrono.daily.data.useCase.json.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

class UuidAdapter {
    @FromJson
    fun fromJson(value: String?) = value?.let(UUID::fromString)

    @ToJson
    fun toJson(value: UUID?) = value?.toString()
}
