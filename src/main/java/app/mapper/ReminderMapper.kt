/*
 * Turns a stored reminder into a ReminderModel with seven weekday entries, named in the default
 * locale and marked by whether the reminder repeats on that day.
 */
package app.mapper

import java.text.DateFormatSymbols

import pl.elrono.daily.data.model.ReminderDayModel
import pl.elrono.daily.data.model.ReminderModel
import pl.elrono.daily.local.entities.Reminder

/**
 * Transforms Reminder to ReminderModel
 */
class ReminderMapper {

    /**
     * Database model to Presentation model transform method
     */
    fun toReminderModel(value: Reminder): ReminderModel {
        // The weekdays array is indexed by Calendar day numbers, 1 for Sunday to 7 for Saturday,
        // and slot 0 is unused, so the loop runs over 1..7.
        val weekdays = DateFormatSymbols.getInstance().weekdays
        return value.run {
            ReminderModel(
                id = rowId,
                title = title.ifBlank { "-" },
                date = date,
                isEnabled = isEnabled,
                days = (1..7).map {
                    // For day 1 in an English locale this gives "Sunday", "Sun" and "S";
                    // isSelected is true when repeatedWeekdays holds that day number.
                    ReminderDayModel(
                        order = it,
                        day = weekdays[it],
                        shortName = weekdays[it].substring(0, 3),
                        initial = weekdays[it].substring(0, 1),
                        isSelected = repeatedWeekdays.firstOrNull { resource -> resource == it } != null
                    )
                },
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }
    }
}
