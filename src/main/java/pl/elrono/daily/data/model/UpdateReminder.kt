package pl.elrono.daily.data.model

import org.threeten.bp.OffsetDateTime

/** days holds the selected weekdays as Calendar indices (1 = Sunday). */
data class UpdateReminder(
    val id: Int,
    val userId: Int,
    val isEnabled: Boolean,
    val title: String,
    val time: OffsetDateTime,
    val days: List<Int>
)
