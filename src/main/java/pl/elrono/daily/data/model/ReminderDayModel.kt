package pl.elrono.daily.data.model

/**
 * One weekday of a reminder; order is java.util.Calendar's day number (1 = Sunday).
 */
data class ReminderDayModel(
    val order: Int,
    val day: String,
    val shortName: String,
    val initial: String,
    val isSelected: Boolean
)
