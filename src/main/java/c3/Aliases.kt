// Minified name of play-services-basement's Clock, joined to the library
package c3

typealias b_2 = com.google.android.gms.common.util.Clock
