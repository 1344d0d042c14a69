/*
 * Top-level JSON document: a version string plus the list of mood entries.
 */
package pl.elrono.daily.data.useCase.json.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MoodsScheme(
    val version: String,
    val data: List<MoodJson>
)
