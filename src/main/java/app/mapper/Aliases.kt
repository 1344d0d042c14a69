// Minified names the app.mapper package's files import, joined to the library
package app.mapper

typealias l_2 = org.threeten.bp.OffsetDateTime
