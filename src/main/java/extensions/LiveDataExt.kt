package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Observes with the fragment's own lifecycle (usable from onCreate); null values are skipped. */
fun <T> Fragment.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) =
    liveData.observe(this) { value -> value?.let(onChanged) }
