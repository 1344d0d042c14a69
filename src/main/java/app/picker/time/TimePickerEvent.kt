/*
 * Results a time picker reports; TimeDismissed and TimeCleared are singletons, so setting their
 * tag affects every use.
 */
package app.picker.time

sealed class TimePickerEvent() {
    var tag: TimePickerTag = TimePickerTag.TimeTagUnset
    data class TimeChosen(val hourOfDay: Int, val minute: Int, val is24Hour: Boolean) : TimePickerEvent()
    object TimeDismissed : TimePickerEvent()
    object TimeCleared : TimePickerEvent()
}
