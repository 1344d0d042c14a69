// Minified names of threetenbp's format types, joined to the library
package x8

typealias b_2 = org.threeten.bp.format.DateTimeFormatter
