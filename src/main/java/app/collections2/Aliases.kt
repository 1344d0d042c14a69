// Minified names of androidx.collection types, joined to the library
package app.collections2

typealias h_2<T> = androidx.collection.SparseArrayCompat<T>
