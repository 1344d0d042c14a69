/*
 * Copies a stored Mood field by field into a MoodModel, with rowId becoming id. The mood level
 * crosses enums by constant name, and valueOf throws IllegalArgumentException for a name that
 * MoodLevelModel lacks.
 */
package app.mapper

import pl.elrono.daily.data.model.MoodLevelModel
import pl.elrono.daily.data.model.MoodModel
import pl.elrono.daily.local.entities.Mood

/**
 * Transforms Mood to MoodModel
 */
class MoodToModelMapper {
    fun toMoodModel(value: Mood): MoodModel = MoodModel(
        id = value.rowId,
        userId = value.userId,
        title = value.title,
        note = value.note,
        moodLevel = MoodLevelModel.valueOf(value.moodLevel.name),
        date = value.date,
        createdAt = value.createdAt,
        updatedAt = value.updatedAt
    )
}
