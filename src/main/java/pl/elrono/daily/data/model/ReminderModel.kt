package pl.elrono.daily.data.model

import org.threeten.bp.OffsetDateTime

/**
 * A stored reminder for the list and the worker; days holds the seven weekdays, selected or not.
 */
data class ReminderModel(
    val id: Int,
    val title: String,
    val date: OffsetDateTime,
    val isEnabled: Boolean,
    val days: List<ReminderDayModel>,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?
)
