package app.reminders

/**
 * The reminder to delete; the use case adds the current user's id.
 */
data class DeleteReminderParams(val reminderId: Int)
