// Minified names of Moshi's types, joined to the library
package l6

typealias c0_2 = com.squareup.moshi.Moshi
typealias q_2<T> = com.squareup.moshi.JsonAdapter<T>
typealias s_2 = com.squareup.moshi.JsonDataException
