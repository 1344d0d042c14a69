package app.rx

import n6.k_2
import n6.o_2

/**
 * value is read again on every subscription, so it must always hold the current state.
 */
abstract class ValueObservable : k_2<Any?>() {

    // Attaches the observer first, then hands it the current value right away.
    public override fun subscribeActual(observer: o_2<in Any?>) {
        attach(observer)
        observer.onNext(value)
    }

    abstract val value: Any?

    abstract fun attach(observer: o_2<in Any?>)
}
