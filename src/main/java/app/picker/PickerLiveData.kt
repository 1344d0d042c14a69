package app.picker

import androidx.lifecycle.MutableLiveData

/** The pickers' LiveData; callers name setValue k (minified) and update. */
class PickerLiveData<T> : MutableLiveData<T>() {
    fun k(value: T) = setValue(value)
    fun update(value: T) = setValue(value)
}
