// Minified name of Koin's ScopeRegistry, joined to the library
package r8

typealias b_2 = org.koin.core.registry.ScopeRegistry
