package app.reminders

import v8.k_2

/**
 * Carries the caller's fields; the user id is added by UpdateReminderUseCase.
 */
data class UpdateReminderParams(val id: Int, val isEnabled: Boolean, val title: String, val time: k_2, val days: List<Int>)
