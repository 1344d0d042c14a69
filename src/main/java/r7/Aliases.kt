// Minified names of kotlinx.coroutines flow types, joined to the library
package r7

typealias b_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
typealias e_2<T> = kotlinx.coroutines.flow.StateFlow<T>
