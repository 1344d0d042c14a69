/*
 * Converts a MoodsScheme to and from a JSON object that holds a version string and a data array of
 * moods. The array goes through Moshi's list adapter for List<MoodJson>, which hands each element
 * to the adapter Moshi resolves for MoodJson. Reading skips unknown keys and requires both keys to
 * be present and non-null.
 */
package pl.elrono.daily.data.useCase.json.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MoodsSchemeJsonAdapter(moshi: Moshi): JsonAdapter<MoodsScheme>() {

     val options: JsonReader.Options = JsonReader.Options.of("version", "data")
     val versionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "version")
     val dataAdapter: JsonAdapter<List<MoodJson>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, MoodJson::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): MoodsScheme {
        var version: String? = null
        var data_: List<MoodJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                }
                1 -> {
                    // The error names the property data_ while naming the JSON key as data.
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // A missing version or data key throws only after the whole object has been read. An empty
        // data array is accepted and gives an empty list.
        return MoodsScheme(
                version = version ?: throw Util.missingProperty("version", "version", reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null scheme is rejected instead of being written as JSON null. version is always written
     * before data.
     */
    override fun toJson(writer: JsonWriter, value_: MoodsScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MoodsScheme)"
    }
}
