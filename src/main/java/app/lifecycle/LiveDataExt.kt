package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Observes with the fragment's view lifecycle; null values are skipped. */
fun <T> Fragment.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) =
    liveData.observe(viewLifecycleOwner) { value -> value?.let(onChanged) }

/** Observes with the fragment's view lifecycle; null values are passed on. */
fun <T> Fragment.observeNullable(liveData: LiveData<T>, onChanged: (T) -> Unit) =
    liveData.observe(viewLifecycleOwner) { value -> onChanged(value) }
