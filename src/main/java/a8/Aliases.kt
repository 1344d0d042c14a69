// Minified name of koin-android's AndroidLogger, joined to the library
package a8

typealias a_2 = org.koin.android.logger.AndroidLogger
