package mapper

import pl.elrono.daily.data.model.NewMoodModel
import pl.elrono.daily.local.entities.Mood
import pl.elrono.daily.local.entities.MoodLevel

import v8.k_2

public class NewMoodMapper {
    public fun toMood(value: NewMoodModel): Mood = Mood(
        id = value.id,
        title = value.title,
        note = value.note,
        moodLevel = MoodLevel.values().first { it.value == value.moodLevel.value },
        date = value.date,
        updatedAt = k_2.P(),
        null
    )
}
