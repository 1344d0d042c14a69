// Moshi's internal Util under the package name the JSON adapters import, joined to the library
package moshiinternal

typealias Util = com.squareup.moshi.internal.Util
