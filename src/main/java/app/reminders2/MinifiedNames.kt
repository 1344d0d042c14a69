package app.reminders2

import android.content.Context
import androidx.work.ListenableWorker
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.Temporal
import org.threeten.bp.temporal.TemporalField
import org.threeten.bp.temporal.TemporalUnit

// Minified members used by the reminder scheduler, notifier and screen, joined to their real names
val ListenableWorker.c: Context get() = applicationContext
fun OffsetDateTime.a0(hour: Int): OffsetDateTime = withHour(hour)
fun OffsetDateTime.b0(minute: Int): OffsetDateTime = withMinute(minute)
fun OffsetDateTime.c0(second: Int): OffsetDateTime = withSecond(second)
val OffsetDateTime.c: LocalDateTime get() = toLocalDateTime()
val OffsetDateTime.l: ZoneOffset get() = offset
fun OffsetDateTime.X(): Long = toEpochSecond()
fun OffsetDateTime.Y(dateTime: LocalDateTime, offset: ZoneOffset): OffsetDateTime = OffsetDateTime.of(dateTime, offset)
fun OffsetDateTime.h(end: Temporal, unit: TemporalUnit): Long = until(end, unit)
fun OffsetDateTime.m(field: TemporalField): Boolean = isSupported(field)
fun OffsetDateTime.u(field: TemporalField): Long = getLong(field)
fun OffsetDateTime.z(field: TemporalField, value: Long): OffsetDateTime = with(field, value)
val LocalDateTime.l: LocalTime get() = toLocalTime()
fun LocalDateTime.f0(hours: Long): LocalDateTime = plusHours(hours)
val LocalTime.c: Int get() = hour
val LocalTime.l: Int get() = minute
val LocalTime.m: Int get() = second
val LocalTime.n: Int get() = nano
val Duration.c: Long get() = seconds
fun Duration.h(): Long = toMillis()
