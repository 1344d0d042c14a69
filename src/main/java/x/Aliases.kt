// Minified name of Koin's Koin, joined to the library
package x

typealias a_2 = org.koin.core.Koin
