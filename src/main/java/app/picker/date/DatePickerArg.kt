/*
 * Carries a date picker's starting year, month and day plus its tag.
 */
package app.picker.date

data class DatePickerArg(val year: Int, val month: Int, val dayOfMonth: Int, val tag: DatePickerTag) {
}
