package pl.elrono.daily.data.model

import v8.k_2

data class NewReminderModel(
    val userId: Int,
    val title: String,
    val date: k_2,
    val isEnabled: Boolean,
    val repeatedWeekdays: List<Int>
)
