/*
 * Carries a time picker's starting time; it defaults to 12-hour format and an unset tag.
 */
package app.picker.time

data class TimePickerArg(val hourOfDay: Int, val minute: Int, val is24Hour: Boolean = false, val tag: TimePickerTag = TimePickerTag.TimeTagUnset) {
}
