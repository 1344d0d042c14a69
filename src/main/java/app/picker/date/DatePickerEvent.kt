/*
 * Results a date picker reports; DateDismissed and DateCleared are singletons, so setting their
 * tag affects every use.
 */
package app.picker.date

sealed class DatePickerEvent() {
    var tag: DatePickerTag = DatePickerTag.DateTagUnset
    data class DateChosen(val year: Int, val month: Int, val dayOfMonth: Int) : DatePickerEvent()
    object DateDismissed : DatePickerEvent()
    object DateCleared : DatePickerEvent()
}
