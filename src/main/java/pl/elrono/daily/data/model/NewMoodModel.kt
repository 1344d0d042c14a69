/*
 * A mood to insert, so it carries no id yet.
 */
package pl.elrono.daily.data.model

import org.threeten.bp.OffsetDateTime

data class NewMoodModel(
    val userId: Int,
    val title: String,
    val note: String,
    val moodLevel: MoodLevelModel,
    val date: OffsetDateTime
)
