package pl.elrono.daily.data.model

import org.threeten.bp.OffsetDateTime

/** An imported mood with its own id (the JSON import, app.functions.ArgMappingFunction case 4). */
data class UpdateMoodModel(
    val id: Int,
    val userId: Int,
    val title: String,
    val note: String,
    val moodLevel: MoodLevelModel,
    val date: OffsetDateTime
)
