package reminderlist

import app.picker.time.TimePickerTag

/**
 * Tags a time-picker request with the adapter position of the reminder being edited.
 */
data class ReminderPositionTag(val position: Int) : TimePickerTag.TimeTagBase()
