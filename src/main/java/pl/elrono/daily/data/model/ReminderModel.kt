package pl.elrono.daily.data.model

import v8.k_2

/**
 * A stored reminder for the list and the worker; days holds the seven weekdays, selected or not.
 */
data class ReminderModel(
    val id: Int,
    val title: String,
    val date: k_2,
    val isEnabled: Boolean,
    val days: List<ReminderDayModel>,
    val createdAt: k_2?,
    val updateAt: k_2?
)
