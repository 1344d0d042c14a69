package app.entries

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import pl.elrono.daily.features.entries.FiltersComponent

// Other names of members of threetenbp's date types and of FiltersComponent (renames only)
val OffsetDateTime.dateTime: LocalDateTime get() = toLocalDateTime()
val OffsetDateTime.zone: ZoneOffset get() = offset
fun OffsetDateTime.resolveLocal(dateTime: LocalDateTime, offset: ZoneOffset): OffsetDateTime = OffsetDateTime.of(dateTime, offset)
val LocalDateTime.date: LocalDate get() = toLocalDate()
val LocalDateTime.time: LocalTime get() = toLocalTime()
fun LocalDateTime.with(date: LocalDate, time: LocalTime): LocalDateTime = LocalDateTime.of(date, time)
val LocalDate.day: Int get() = dayOfMonth
val FiltersComponent.selectedItems get() = getSelectedItems()
