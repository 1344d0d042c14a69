/*
 * Logs each reported error at error level with its stack trace, tagged with the concrete
 * subclass's simple name. Subclasses may override onError.
 */
package app.base

import android.util.Log
import androidx.lifecycle.ViewModel

/**
 * Base of the reminders view model: errors of its screen's streams are reported here.
 */
abstract class BaseViewModel : ViewModel() {

    open fun onError(error: Throwable) {
        Log.e(javaClass.simpleName, error.message, error)
    }
}
