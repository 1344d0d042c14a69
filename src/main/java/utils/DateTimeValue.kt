package utils

// The date-time value the profile import and the reminder update stamp files and rows with
typealias DateTimeValue = org.threeten.bp.OffsetDateTime
