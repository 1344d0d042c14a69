// Minified names of AndroidX navigation's types, joined to the library
package y0

typealias e_2 = androidx.navigation.NavArgs
