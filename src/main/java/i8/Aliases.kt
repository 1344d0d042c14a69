// Minified names of Koin's component interfaces, joined to the library
package i8

typealias a_2 = org.koin.core.component.KoinComponent
typealias b_2 = org.koin.core.component.KoinScopeComponent
