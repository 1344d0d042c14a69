/*
 * PublishSubject keeps no history, so a value published before someone subscribes never reaches
 * that subscriber.
 */
package relay

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** A hot stream of events: publish hands a value to the current subscribers. */
class EventRelay<T> {
    private val subject = PublishSubject.create<T>()

    fun publish(value: T) = subject.onNext(value)

    fun events(): Observable<T> = subject
}
