/*
 * Maps a reminder day to its short name wherever a (ReminderDayModel) -> String function is
 * expected.
 */
package app.reminder.ui

import pl.elrono.daily.data.model.ReminderDayModel

object ReminderDayShortName : (ReminderDayModel) -> String {
    override fun invoke(it: ReminderDayModel) = it.shortName
}
