/*
 * Reads and writes MoodActivityJson objects as JSON through Moshi, handing each field to an
 * adapter obtained from the Moshi instance. fromJson walks the object key by key and requires id,
 * uuid, translationId and ordinal. It also records in a bit mask which of the two optional
 * timestamps appeared. When both appear it calls the regular constructor; otherwise it calls the
 * Kotlin default-arguments constructor, so missing timestamps take their declared defaults. toJson
 * writes all six keys in a fixed order.
 */
package pl.elrono.daily.data.useCase.json.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID
import org.threeten.bp.OffsetDateTime

internal class MoodActivityJsonJsonAdapter(
  moshi: Moshi

) : JsonAdapter<MoodActivityJson>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson and the mask bits that match each parameter's position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "translationId",
      "ordinal", "createdAt", "updatedAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "translationId")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  // Cached constructor taking the defaults mask, used when optional fields are absent
  @Volatile
  private var constructorRef: Constructor<MoodActivityJson>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MoodActivityJson)"

  override fun fromJson(reader: JsonReader): MoodActivityJson {
    var id: Int? = null
    var uuid: UUID? = null
    var translationId: String? = null
    var ordinal: Int? = null
    var createdAt: OffsetDateTime? = null
    var updatedAt: OffsetDateTime? = null
    // Starts with every bit set; reading createdAt clears bit 4 and reading updatedAt clears bit
    // 5, so a bit still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null in a required field fails here, while an absent field is caught only after
        // the whole object has been read.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        2 -> translationId = stringAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("translationId", "translationId", reader)
        3 -> ordinal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordinal",
          "ordinal", reader)
        4 -> {
            createdAt = offsetDateTimeAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
            updatedAt = offsetDateTimeAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    id = id ?: throw Util.missingProperty("id", "id", reader)
    uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    translationId = translationId ?: throw Util.missingProperty("translationId", "translationId",
        reader)
    ordinal = ordinal ?: throw Util.missingProperty("ordinal", "ordinal", reader)
    // 0xffffffcf is every bit except 4 and 5, so this branch runs only when both timestamps were
    // present, even as explicit nulls. If only updatedAt came, the mask is 0xffffffef and
    // createdAt falls back to OffsetDateTime.now().
    return if (mask0 == 0xffffffcf.toInt()) {
      MoodActivityJson(
          id = id,
          uuid = uuid,
          translationId = translationId,
          ordinal = ordinal,
          createdAt = createdAt,
          updatedAt = updatedAt
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val defaultConstructor = constructorRef ?: MoodActivityJson::class.java.getDeclaredConstructor(Int::class.java,
          UUID::class.java, String::class.java, Int::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the synthetic constructor's marker parameter, and mask0 tells it
      // which parameters take their defaults.
      defaultConstructor.newInstance(
          id,
          uuid,
          translationId,
          ordinal,
          createdAt,
          updatedAt,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MoodActivityJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.name("translationId")
    stringAdapter.toJson(writer, value.translationId)
    writer.name("ordinal")
    intAdapter.toJson(writer, value.ordinal)
    writer.name("createdAt")
    offsetDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("updatedAt")
    offsetDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }
}
