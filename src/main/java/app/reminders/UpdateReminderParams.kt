/*
 * Caller input for updating one reminder; the use case adds the user id.
 */
package app.reminders

import org.threeten.bp.OffsetDateTime

data class UpdateReminderParams(val id: Int, val isEnabled: Boolean, val title: String, val time: OffsetDateTime, val days: List<Int>)
