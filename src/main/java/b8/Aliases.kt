// Minified name of koin-android's AndroidScopeComponent, joined to the library
package b8

typealias a_2 = org.koin.android.scope.AndroidScopeComponent
