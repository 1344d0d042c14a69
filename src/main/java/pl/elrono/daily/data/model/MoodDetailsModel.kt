/*
 * One entry with its level, its date and the full ActivityModel rows attached to it.
 */
package pl.elrono.daily.data.model

import org.threeten.bp.OffsetDateTime

data class MoodDetailsModel(
    val rowId: Int,
    val title: String,
    val note: String,
    val moodLevel: MoodLevelModel,
    val date: OffsetDateTime,
    val activities: List<ActivityModel>
)
