// Minified names of AndroidX fragment's types, joined to the library
package androidx.fragment.app

typealias n_2 = androidx.fragment.app.Fragment
