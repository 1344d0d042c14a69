/*
 * Gives each screen view model one shared CompositeDisposable; subclasses add their Rx
 * subscriptions to it, and onCleared disposes them all.
 */
package fragments

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the screens' view models: the subscriptions they hold end with the view model.
 */
abstract class BaseMoodUseCases : ViewModel() {

    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
