// Minified names of threetenbp's types, joined to the library (see ../shared/GUIDE.md)
package v8

typealias a_2 = org.threeten.bp.Clock
typealias b_2 = org.threeten.bp.DateTimeException
typealias d = org.threeten.bp.Duration
typealias f_2 = org.threeten.bp.LocalDate
typealias g_2 = org.threeten.bp.LocalDateTime
typealias h_2 = org.threeten.bp.LocalTime
typealias k_2 = org.threeten.bp.OffsetDateTime
typealias q_2 = org.threeten.bp.ZoneId
typealias r_2 = org.threeten.bp.ZoneOffset
