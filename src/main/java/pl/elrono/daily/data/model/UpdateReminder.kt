package pl.elrono.daily.data.model

import v8.k_2

/** days holds the selected weekdays as Calendar indices (1 = Sunday). */
data class UpdateReminder(
    val id: Int,
    val userId: Int,
    val isEnabled: Boolean,
    val title: String,
    val time: k_2,
    val days: List<Int>
)
