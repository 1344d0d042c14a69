// Minified names of Koin's Scope, joined to the library
package s8

typealias a_2 = org.koin.core.scope.Scope
typealias b_2 = org.koin.core.scope.ScopeDefinition
typealias Scope = org.koin.core.scope.Scope
