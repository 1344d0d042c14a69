/*
 * Checks whether the caller runs on Android's main looper, and fails the given RxJava observer
 * when it does not.
 */
package app.threading

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

object MainThreadAssert {

    @JvmStatic
    fun checkMainThread(observer: Observer<*>): Boolean {
        // The observer first gets an empty disposable, since Rx requires onSubscribe before
        // onError. A false return tells the caller to stop subscribing.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty())
            observer.onError(IllegalStateException("Expected to be called on the main thread but was ${Thread.currentThread().name}"))
            return false
        }

        return true
    }

}
