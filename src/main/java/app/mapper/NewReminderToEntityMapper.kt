/*
 * Turns a new reminder model into a Reminder entity; the arguments are positional, so their order
 * must match the constructor.
 */
package app.mapper

import pl.elrono.daily.data.model.NewReminderModel
import pl.elrono.daily.local.entities.Reminder

class NewReminderToEntityMapper {
    fun toReminder(value: NewReminderModel): Reminder =
        Reminder(value.userId, value.title, value.date, value.isEnabled, value.repeatedWeekdays)
}
