/*
 * Gathers small, stateless conversions in one class, with kind choosing the result of a and apply
 * forwarding there for RxJava. The other interface methods ignore kind: c reads a filename and
 * contents object from JSON, extract reports the app's minSdkVersion, and queryFrom builds an
 * OffsetDateTime. Shared instances for kinds 0 to 12 sit in the companion.
 */
package app.mapper

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.Base64
import android.util.JsonReader
import app.creator.SaveEvent
import app.dashboard.DashboardAction
import app.dashboard.DashboardEvent
import app.mapper.x_2
import io.reactivex.functions.Function
import java.io.IOException
import java.nio.charset.Charset
import java.util.Objects
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery
import profile.actions.ImportState

/** Shared implementation of several small conversions; [kind] selects which one runs. */
class ValueConverter(@JvmField val kind: Int) :
  x_2.b_2<Any?, Any?>,
  com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context>,
  k5.b_2.a_2<Any>,
  TemporalQuery<Any?>,
  Function<Any?, Any?>
{
  override fun a(value: Any?): Any? {
    return when (kind) {
      0 -> {
        val cursor = value as Cursor
        // Returns true when the cursor has at least one row, no matter where it is positioned.
        cursor.count > 0
      }
      1 -> {
        val cursor = value as Cursor
        // Concatenates the blob chunks of all rows into one array.
        val chunks = ArrayList<ByteArray>()
        var total = 0
        // Makes two passes: the first collects each row's blob and totals their sizes, then the
        // second copies them into a single array. For example, blobs of 3 and 5 bytes give 8
        // bytes, with the second copied at offset 3. An empty cursor gives an empty array.
        while (cursor.moveToNext()) {
          val blob = cursor.getBlob(0)
          chunks.add(blob)
          total += blob.size
        }
        val bytes = ByteArray(total)
        var offset = 0
        for (i in 0 until chunks.size) {
          val chunk = chunks[i]
          System.arraycopy(chunk, 0, bytes, offset, chunk.size)
          offset += chunk.size
        }
        bytes
      }
      4 -> n5.a_2.b.h(value as j5.a0_2).toByteArray(Charset.forName("UTF-8"))
      6 -> SaveEvent.ShowError
      7 -> DashboardEvent.CurrentYear
      8 -> DashboardAction.PreviousDay
      9 -> ImportState.Failed(value as Throwable)
      // Kind 11 and every other unlisted kind return the input unchanged.
      11 -> value
      else -> value
    }
  }

  override fun apply(value: Any): Any? = a(value)

  @Throws(IOException::class)
  override fun c(reader: JsonReader): Any {
    reader.beginObject()
    var filename: String? = null
    var contents: ByteArray? = null
    while (reader.hasNext()) {
      when (reader.nextName()) {
        "filename" -> {
          filename = reader.nextString()
          Objects.requireNonNull(filename, "Null filename")
        }
        "contents" -> {
          contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
          Objects.requireNonNull(contents, "Null contents")
        }
        else -> reader.skipValue()
      }
    }
    reader.endObject()
    var missing = ""
    if (filename == null) missing += " filename"
    if (contents == null) missing += " contents"
    // Lists every absent field in the error, so with both missing the message ends in " filename
    // contents".
    check(!missing.isNotEmpty()) { "Missing required properties:$missing" }
    return j5.f_2(filename, contents, null)
  }

  override fun extract(context: Context): String {
    val applicationInfo = context.applicationInfo
    // ApplicationInfo.minSdkVersion exists only from API 24 (N) onward, so earlier versions get an
    // empty string.
    return if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      applicationInfo.minSdkVersion.toString()
    } else {
      ""
    }
  }

  override fun queryFrom(e: TemporalAccessor): Any? {
    // Every kind builds the same OffsetDateTime, which throws when the accessor lacks the offset
    // or date-time fields.
    return when (kind) {
      5 -> OffsetDateTime.from(e)
      else -> OffsetDateTime.from(e)
    }
  }

  /**
   * Instances hold nothing but kind, so one shared object per kind is enough.
   */
  companion object {
    @JvmField val KIND_0 = ValueConverter(0)
    @JvmField val KIND_1 = ValueConverter(1)
    @JvmField val KIND_2 = ValueConverter(2)
    @JvmField val KIND_3 = ValueConverter(3)
    @JvmField val KIND_4 = ValueConverter(4)
    @JvmField val KIND_5 = ValueConverter(5)
    @JvmField val KIND_6 = ValueConverter(6)
    @JvmField val KIND_7 = ValueConverter(7)
    @JvmField val KIND_8 = ValueConverter(8)
    @JvmField val KIND_9 = ValueConverter(9)
    @JvmField val KIND_10 = ValueConverter(10)
    @JvmField val KIND_11 = ValueConverter(11)
    @JvmField val KIND_12 = ValueConverter(12)
  }
}
