package app.picker

import androidx.lifecycle.MutableLiveData

/** The pickers' LiveData. */
class PickerLiveData<T> : MutableLiveData<T>()
