/*
 * Tags for date pickers: DateTagUnset is the default, and DateTagBase must be subclassed.
 */
package app.picker.date

sealed class DatePickerTag{
    object DateTagUnset : DatePickerTag()
    abstract class DateTagBase : DatePickerTag()
}
