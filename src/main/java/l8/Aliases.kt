// Minified names of Koin's exceptions, joined to the library
package l8

typealias b_2 = org.koin.core.error.DefinitionOverrideException
typealias c_2 = org.koin.core.error.DefinitionParameterException
typealias e_2 = org.koin.core.error.KoinAppAlreadyStartedException
