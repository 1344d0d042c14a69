package app.picker.date

import androidx.fragment.app.Fragment as n_2
import androidx.lifecycle.ViewModelProvider
import app.util3.ViewModelFactory

class DatePickerViewModelLazy(
    private val fragment: n_2
) : Function0<DatePickerViewModel> {

    /**
     * Each invoke repeats the lookup; this class caches nothing.
     */
    override fun invoke(): DatePickerViewModel {
        return ViewModelProvider(fragment.requireActivity(), ViewModelFactory()).get(
            DatePickerViewModel::class.java)
    }
}

/** The view model shared with the DatePicker, looked up on first use. */
fun n_2.lazyDatePickerViewModel(): Lazy<DatePickerViewModel> = lazy(DatePickerViewModelLazy(this))
