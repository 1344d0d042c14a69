// Stands in for datatransport-cct's LogResponse (minified h2.s_2): fromJson = a
package h2

import android.util.JsonReader
import android.util.JsonToken
import java.io.IOException
import java.io.Reader

abstract class s_2 {
    companion object {
        @JvmStatic
        fun a(reader: Reader): s_2 = JsonReader(reader).use { json ->
            json.beginObject()
            while (json.hasNext()) {
                if (json.nextName() == "nextRequestWaitMillis") {
                    return m_2(if (json.peek() == JsonToken.STRING) json.nextString().toLong() else json.nextLong())
                }
                json.skipValue()
            }
            throw IOException("Response is missing nextRequestWaitMillis field.")
        }
    }
}
