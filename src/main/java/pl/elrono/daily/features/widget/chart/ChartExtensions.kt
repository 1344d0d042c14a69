package pl.elrono.daily.features.widget.chart

import org.threeten.bp.OffsetDateTime

/** The chart column of a date: its day of the month, from 0. */
fun OffsetDateTime.dayIndex() = dayOfMonth - 1

/** A mood level's value, 1 to 7 (its ordinal + 1, as in MoodLevel). */
val Enum<*>.value: Int get() = ordinal + 1
