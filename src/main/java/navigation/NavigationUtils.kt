package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.picker.time.TimePickerViewModel

/** Merged class: the time picker's view-model factory, and NavHostFragment.findNavController. */
class NavigationUtils : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TimePickerViewModel() as T

    companion object {
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    }
}
