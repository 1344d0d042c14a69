/*
 * Ignores the requested class and always builds a fresh TimePickerViewModel, returned through an
 * unchecked cast.
 */
package app.picker.time

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The time picker's view-model factory. */
class TimePickerViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TimePickerViewModel() as T
}
