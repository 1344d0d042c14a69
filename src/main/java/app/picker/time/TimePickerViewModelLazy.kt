package app.picker.time

import androidx.fragment.app.Fragment as n_2
import androidx.lifecycle.ViewModelProvider
import navigation.NavigationUtils

class TimePickerViewModelLazy(
    private val fragment: n_2
) : Function0<TimePickerViewModel> {

    /**
     * NavigationUtils is the factory here, not ViewModelFactory as in the date picker.
     */
    override fun invoke(): TimePickerViewModel {
        return ViewModelProvider(fragment.requireActivity(), NavigationUtils()).get(
            TimePickerViewModel::class.java)
    }

}

/** The view model shared with the TimePicker, looked up on first use. */
fun n_2.lazyTimePickerViewModel(): Lazy<TimePickerViewModel> = lazy(TimePickerViewModelLazy(this))
