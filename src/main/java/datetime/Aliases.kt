// Other names of threetenbp's types
package datetime

typealias CalendarDate = org.threeten.bp.LocalDate
typealias DateTimeValue = org.threeten.bp.OffsetDateTime
typealias OffsetDateTime = org.threeten.bp.OffsetDateTime
