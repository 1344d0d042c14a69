/*
 * Converts a MoodJson to and from a JSON object with the keys id, title, note, moodLevel, date and
 * activities. Each field goes through an adapter taken from the Moshi instance at construction, so
 * the date, mood level and activity formats come from whatever adapters that instance holds.
 * Reading accepts keys in any order and skips unknown ones, but every field must be present and
 * non-null.
 */
package pl.elrono.daily.data.useCase.json.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.MoodLevelModel

/**
* GENERATED CODE *
*/
class MoodJsonJsonAdapter(moshi: Moshi): JsonAdapter<MoodJson>() {

    /**
     * The key order here fixes the indices that selectName returns in fromJson, from 0 for id to 5
     * for activities. Reordering this list without changing the when branches would store values
     * in the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "title", "note", "moodLevel", "date", "activities")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    val moodLevelAdapter: JsonAdapter<MoodLevelModel> = moshi.adapter(MoodLevelModel::class.java, emptySet(), "moodLevel")
    val dateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")
    /**
     * The list type is built at runtime as List<MoodActivityJson>, so Moshi's collection adapter
     * handles each element with the adapter it resolves for MoodActivityJson.
     */
    val activitiesAdapter: JsonAdapter<List<MoodActivityJson>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, MoodActivityJson::class.java), emptySet(), "activities")

    override fun toString(): String {
        return "GeneratedJsonAdapter(MoodJson)"
    }

    /**
     * Writes all six keys in a fixed order. A null value is rejected rather than written as JSON
     * null, so callers with a nullable value must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MoodJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("moodLevel")
        moodLevelAdapter.toJson(writer, value_.moodLevel)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("activities")
        activitiesAdapter.toJson(writer, value_.activities)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MoodJson {
        var id: Int? = null
        var title: String? = null
        var note: String? = null
        var moodLevel: MoodLevelModel? = null
        var date: OffsetDateTime? = null
        var activities: List<MoodActivityJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    // Both the name and its value must be skipped to keep the reader aligned. For
                    // example, in {"id":1,"extra":[1,2],...} the whole array under extra is passed
                    // over.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "id": null fails here at once, while an absent key is only
                    // caught when the object is built below.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note", reader)
                }
                3 -> {
                    moodLevel = moodLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moodLevel", "moodLevel", reader)
                }
                4 -> {
                    date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                }
                5 -> {
                    activities = activitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activities", "activities", reader)
                }
            }
        }
        reader.endObject()
        // Any field still null here never appeared in the object, and the first such field in this
        // list is the one reported. A key seen twice keeps its later value.
        return MoodJson(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                note = note ?: throw Util.missingProperty("note", "note", reader),
                moodLevel = moodLevel ?: throw Util.missingProperty("moodLevel", "moodLevel", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                activities = activities ?: throw Util.missingProperty("activities", "activities", reader)
        )
    }
}
