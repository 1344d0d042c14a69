package pl.elrono.daily.data.model

import v8.k_2

data class MoodModel(
    val id: Int,
    val userId: Int,
    val title: String,
    val note: String,
    val moodLevel: MoodLevelModel,
    val date: k_2,
    val createdAt: k_2?,
    val updatedAt: k_2?
)
