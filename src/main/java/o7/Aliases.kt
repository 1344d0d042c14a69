// Minified names of kotlinx.coroutines' public types, joined to the library
package o7

typealias w = kotlinx.coroutines.CoroutineExceptionHandler
