// MutableLiveData's member under the minified name this package uses (rename only)
package app.user

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.k(value: T) = setValue(value)
