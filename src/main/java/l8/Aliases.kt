// Minified names of Koin's exceptions, joined to the library
package l8

typealias c_2 = org.koin.core.error.DefinitionParameterException
typealias e_2 = org.koin.core.error.KoinAppAlreadyStartedException
