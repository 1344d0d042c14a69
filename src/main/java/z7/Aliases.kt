// Minified names of koin-android's androidContext() module declarations (app/di4)
package z7

typealias b_2 = app.di4.ApplicationModule
typealias d = app.di4.ContextModule
