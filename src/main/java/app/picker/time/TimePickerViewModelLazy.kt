package app.picker.time

import androidx.fragment.app.n_2
import androidx.lifecycle.c0_2
import navigation.NavigationUtils

class TimePickerViewModelLazy(
    private val fragment: n_2
) : Function0<TimePickerViewModel> {

    /**
     * NavigationUtils is the factory here, not ViewModelFactory as in the date picker.
     */
    override fun invoke(): TimePickerViewModel {
        return c0_2.a(fragment.U(), NavigationUtils()).a(
            TimePickerViewModel::class.java)
    }

}
