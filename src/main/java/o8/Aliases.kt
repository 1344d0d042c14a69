// Minified name of Koin's Module, joined to the library
package o8

typealias a_2 = org.koin.core.module.Module
