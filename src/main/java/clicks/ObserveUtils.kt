package clicks

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object ObserveUtils {
    /** Observes [liveData] for the life of the fragment's view, handing each value to [block]. */
    fun <T> observeWith(fragment: Fragment, liveData: LiveData<T>, block: (T) -> Unit) =
        liveData.observe(fragment.viewLifecycleOwner, Observer { block(it) })
}
