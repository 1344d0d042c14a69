/*
 * The frame mapper reads one JSON object into a ReportFrame and is meant to be passed to
 * readArray. Keys may come in any order, and keys it does not know are skipped.
 */
package app.json

import app.report.ReportFrame

/** The report's stack-frame reader: pc, symbol, file, offset, importance. */
object JsonParsers {
    @JvmField
    val frame = JsonAdapters.JsonMapper { reader ->
        var pc = 0L
        var symbol: String? = null
        var file: String? = null
        var offset = 0L
        var importance = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "pc" -> pc = reader.nextLong()
                "symbol" -> symbol = reader.nextString()
                "file" -> file = reader.nextString()
                "offset" -> offset = reader.nextLong()
                "importance" -> importance = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Absent numbers stay 0, an absent symbol becomes an empty string and an absent file stays
        // null.
        ReportFrame(pc, symbol ?: "", file, offset, importance)
    }
}
