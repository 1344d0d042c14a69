/*
 * Tags for time pickers: TimeTagUnset is the default, and TimeTagBase must be subclassed.
 */
package app.picker.time

sealed class TimePickerTag{
    object TimeTagUnset : TimePickerTag()
    abstract class TimeTagBase : TimePickerTag()
}
