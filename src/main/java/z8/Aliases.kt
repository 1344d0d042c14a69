// Minified names of threetenbp's temporal types, joined to the library
package z8

typealias a_2 = org.threeten.bp.temporal.ChronoField
typealias b_2 = org.threeten.bp.temporal.ChronoUnit
typealias e_2 = org.threeten.bp.temporal.TemporalAccessor
typealias k_2<R> = org.threeten.bp.temporal.TemporalQuery<R>
