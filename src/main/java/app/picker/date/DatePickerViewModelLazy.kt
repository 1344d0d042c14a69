package app.picker.date

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.ViewModelFactory

class DatePickerViewModelLazy(
    private val fragment: Fragment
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
fun Fragment.lazyDatePickerViewModel(): Lazy<DatePickerViewModel> = lazy(DatePickerViewModelLazy(this))
