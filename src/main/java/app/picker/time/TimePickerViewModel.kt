/*
 * Holds the state that a time request and the time picker share.
 */
package app.picker.time

import androidx.lifecycle.ViewModel
import app.picker.PickerLiveData

/** Activity-scoped: the requester sets arg, the TimePicker publishes events and result. */
class TimePickerViewModel : ViewModel() {
    var arg: TimePickerArg? = null
    val events = PickerLiveData<TimePickerEvent?>()
    val result = PickerLiveData<TimePickerResult?>()
}

data class TimePickerResult(val hour: Int, val minute: Int, val is24Hour: Boolean) {
    /**
     * tag sits outside the constructor, so equality ignores it and copy resets it to TimeTagUnset.
     */
    var tag: TimePickerTag = TimePickerTag.TimeTagUnset
}
