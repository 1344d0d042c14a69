/*
 * Maps a stored integer to the MoodLevel with that value. first throws NoSuchElementException when
 * no level matches.
 */
package app.convert

import pl.elrono.daily.local.entities.MoodLevel

object MoodLevelConverter {
    @JvmStatic
    fun toMoodLevel(value: Int): MoodLevel = MoodLevel.values().first { it.value == value }
}
