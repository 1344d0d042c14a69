// Minified name of Koin's Qualifier, joined to the library
package q8

typealias a_2 = org.koin.core.qualifier.Qualifier
