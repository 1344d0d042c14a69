/*
 * A stored mood row with its owner's user id; both audit timestamps may be null.
 */
package pl.elrono.daily.data.model

import org.threeten.bp.OffsetDateTime

data class MoodModel(
    val id: Int,
    val userId: Int,
    val title: String,
    val note: String,
    val moodLevel: MoodLevelModel,
    val date: OffsetDateTime,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?
)
