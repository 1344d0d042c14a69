// Minified names of Koin's error types, joined to the library
package l8

typealias b_2 = org.koin.core.error.DefinitionOverrideException
