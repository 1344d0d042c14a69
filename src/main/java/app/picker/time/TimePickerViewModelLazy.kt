package app.picker.time

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.picker.time.TimePickerViewModelFactory

class TimePickerViewModelLazy(
    private val fragment: Fragment
) : Function0<TimePickerViewModel> {

    /**
     * TimePickerViewModelFactory is the factory here, not ViewModelFactory as in the date picker.
     */
    override fun invoke(): TimePickerViewModel {
        return ViewModelProvider(fragment.requireActivity(), TimePickerViewModelFactory()).get(
            TimePickerViewModel::class.java)
    }

}

/** The view model shared with the TimePicker, looked up on first use. */
fun Fragment.lazyTimePickerViewModel(): Lazy<TimePickerViewModel> = lazy(TimePickerViewModelLazy(this))
