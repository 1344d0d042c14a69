// Minified names of androidx.collection, joined to the library
package p

typealias g_2<K, V> = androidx.collection.SimpleArrayMap<K, V>
