/*
 * readArray consumes a whole JSON array and calls the mapper once per element, so each call must
 * consume exactly one value. An empty array gives an empty ReportList.
 */
package app.json

import android.util.JsonReader
import app.report.ReportList

/** Readers of the report JSON: one object per mapper, arrays of them as ReportList. */
object JsonAdapters {
    fun interface JsonMapper {
        fun readFromJson(reader: JsonReader): Any
    }

    @JvmStatic
    fun readArray(reader: JsonReader, mapper: JsonMapper): ReportList<Any> {
        val items = ArrayList<Any>()
        reader.beginArray()
        while (reader.hasNext()) items.add(mapper.readFromJson(reader))
        reader.endArray()
        return ReportList(items)
    }
}
