package app.rx

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * value is read again on every subscription, so it must always hold the current state.
 */
abstract class ValueObservable : Observable<Any?>() {

    // Attaches the observer first, then hands it the current value right away.
    public override fun subscribeActual(observer: Observer<in Any?>) {
        attach(observer)
        observer.onNext(value)
    }

    abstract val value: Any?

    abstract fun attach(observer: Observer<in Any?>)
}
