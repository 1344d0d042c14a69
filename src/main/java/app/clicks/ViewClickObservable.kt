/*
 * Turns a View's clicks into an RxJava stream of Unit. Subscribing installs a listener that is
 * also the observer's disposable, so each click emits Unit until disposal, and disposing clears
 * the view's click listener.
 */
package app.clicks

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ViewClickObservable(val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        // stop here when the observer precondition check fails
        if (!com.jakewharton.rxbinding3.internal.checkMainThread(observer)) {
            return
        }

        val clickListener = ClickListener(view, observer)
        observer.onSubscribe(clickListener)
        // This replaces any listener already on the view, so only the latest subscriber keeps
        // receiving clicks.
        view.setOnClickListener(clickListener)
    }

    internal class ClickListener(val view: View, val observer: Observer<in Unit>)
        : MainThreadDisposable(), View.OnClickListener {
        // detaches the click listener on dispose
        override fun onDispose() {
            view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }

}
