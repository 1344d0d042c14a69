// Minified names of threetenbp's temporal types, joined to the library
package z8

typealias a_2 = org.threeten.bp.temporal.ChronoField
typealias b_2 = org.threeten.bp.temporal.ChronoUnit
