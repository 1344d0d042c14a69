/*
 * A reminder to insert; repeatedWeekdays holds the chosen days as plain ints.
 */
package pl.elrono.daily.data.model

import org.threeten.bp.OffsetDateTime

data class NewReminderModel(
    val userId: Int,
    val title: String,
    val date: OffsetDateTime,
    val isEnabled: Boolean,
    val repeatedWeekdays: List<Int>
)
