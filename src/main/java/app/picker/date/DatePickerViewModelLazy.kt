package app.picker.date

import androidx.fragment.app.n_2
import androidx.lifecycle.c0_2
import viewmodel.ViewModelFactory

class DatePickerViewModelLazy(
    private val fragment: n_2
) : Function0<DatePickerViewModel> {

    /**
     * Each invoke repeats the lookup; this class caches nothing.
     */
    override fun invoke(): DatePickerViewModel {
        return c0_2.a(fragment.U(), ViewModelFactory()).a(
            DatePickerViewModel::class.java)
    }
}
