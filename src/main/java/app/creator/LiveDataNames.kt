package app.creator

import androidx.lifecycle.MutableLiveData

/** k is the minified name of MutableLiveData.setValue in this package. */
fun <T> MutableLiveData<T>.k(value: T) = setValue(value)
