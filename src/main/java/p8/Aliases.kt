// Minified names of Koin 3.0's DefinitionParameters (ParametersHolder from Koin 3.1 on), joined to the library
package p8

typealias a_2 = org.koin.core.parameter.DefinitionParameters
typealias ParametersHolder = org.koin.core.parameter.DefinitionParameters
