// Moshi's classes under the package name the JSON adapters import, joined to the library
package moshi

typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonClass = com.squareup.moshi.JsonClass
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias Moshi = com.squareup.moshi.Moshi

object Types {
    @JvmStatic fun newParameterizedType(rawType: java.lang.reflect.Type, vararg typeArguments: java.lang.reflect.Type): java.lang.reflect.ParameterizedType =
        com.squareup.moshi.Types.newParameterizedType(rawType, *typeArguments)
}
