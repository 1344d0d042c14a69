package pl.elrono.daily.data.model

import v8.k_2

data class NewMoodModel(
    val userId: Int,
    val title: String,
    val note: String,
    val moodLevel: MoodLevelModel,
    val date: k_2
)
