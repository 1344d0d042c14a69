/*
 * Holds one request and two observable outputs that the requester and the date picker share.
 */
package app.picker.date

import androidx.lifecycle.ViewModel
import app.picker.PickerLiveData

/** Activity-scoped: the requester sets arg, the DatePicker publishes events and result. */
class DatePickerViewModel : ViewModel() {
    var arg: DatePickerArg? = null
    val events = PickerLiveData<DatePickerEvent?>()
    val result = PickerLiveData<DatePickerResult?>()
}

/** month is zero-based, as DatePickerDialog reports it. */
data class DatePickerResult(val year: Int, val month: Int, val dayOfMonth: Int) {
    /**
     * tag is declared in the body, so equals, hashCode and copy ignore it, and a copy starts
     * unset.
     */
    var tag: DatePickerTag = DatePickerTag.DateTagUnset
}
