// Minified names of Koin's qualifier types, joined to the library
package q8

typealias a_2 = org.koin.core.qualifier.Qualifier
