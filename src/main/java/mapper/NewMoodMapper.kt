/*
 * Turns a NewMoodModel into a Mood entity, copying its text fields and date and setting createdAt
 * to the current time.
 */
package mapper

import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.NewMoodModel
import pl.elrono.daily.local.entities.Mood
import pl.elrono.daily.local.entities.MoodLevel

public class NewMoodMapper {
    public fun toMood(value: NewMoodModel): Mood = Mood(
        userId = value.userId,
        title = value.title,
        note = value.note,
        moodLevel = MoodLevel.values().first { it.value == value.moodLevel.value },
        date = value.date,
        createdAt = OffsetDateTime.now(),
        updatedAt = null
    )
}
