// Moshi's internal Util under the package name the JSON adapters import, joined to the library
package moshiinternal

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

object Util {
    @JvmStatic fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader)

    @JvmStatic fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader)
}
