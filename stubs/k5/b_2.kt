// Stands in for firebase-crashlytics' CrashlyticsReportJsonTransform (minified k5.b_2, not in the build): its ObjectParser
// (a_2, parse = c) and the JSON readers (a, b, d) that g2.b_2 and ValueMapper call. Not reachable: neither is ever
// handed over as a parser.
package k5

import android.util.JsonReader
import android.util.JsonToken

class b_2 {
    fun interface a_2<T> {
        @Throws(java.io.IOException::class)
        fun c(reader: JsonReader): T
    }

    companion object {
        /** Reads one JSON value: objects as maps, arrays as lists, then strings, numbers, booleans, null. */
        @JvmStatic
        fun a(reader: JsonReader): Any? = when (reader.peek()) {
            JsonToken.BEGIN_OBJECT -> {
                val map = LinkedHashMap<String, Any?>()
                reader.beginObject()
                while (reader.hasNext()) map[reader.nextName()] = a(reader)
                reader.endObject()
                map
            }
            JsonToken.BEGIN_ARRAY -> {
                val list = ArrayList<Any?>()
                reader.beginArray()
                while (reader.hasNext()) list.add(a(reader))
                reader.endArray()
                list
            }
            JsonToken.NUMBER -> reader.nextString().let { it.toLongOrNull() ?: it.toDouble() }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NULL -> { reader.nextNull(); null }
            else -> reader.nextString()
        }

        @JvmStatic
        fun b(reader: JsonReader): Any? = a(reader)

        @JvmStatic
        fun d(reader: JsonReader): Any = a(reader) ?: Unit
    }
}
