// Minified name of Koin's KoinApplication, joined to the library
package h8

typealias a_2 = org.koin.core.KoinApplication
