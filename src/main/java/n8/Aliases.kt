// Minified names of Koin's logger types, joined to the library
package n8

typealias b_2 = org.koin.core.logger.Level
typealias c_2 = org.koin.core.logger.Logger
