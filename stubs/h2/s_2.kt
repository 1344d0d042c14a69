// Stands in for transport-backend-cct's LogResponse (minified h2.s_2, not in the build): a reads the response body,
// a JSON object whose number member is the wait before the next request. Only app.functions.ArgMappingFunction's code-0 branch calls it,
// and nothing builds that branch, so it is not reachable.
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
                json.nextName()
                // Any first number member wins; the library reads only nextRequestWaitMillis,
                // string or number.
                if (json.peek() == JsonToken.NUMBER) return m_2(json.nextLong())
                json.skipValue()
            }
            throw IOException("The response has no number")
        }
    }
}
