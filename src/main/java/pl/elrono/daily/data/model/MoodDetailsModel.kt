package pl.elrono.daily.data.model

import v8.k_2

data class MoodDetailsModel(
    val rowId: Int,
    val title: String,
    val note: String,
    val moodLevel: MoodLevelModel,
    val date: k_2,
    val activities: List<ActivityModel>
) {
    val id: Int get() = rowId
}
