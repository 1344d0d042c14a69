// Stand-in for androidx.room.RxRoom (room-rxjava2 2.4.2, not served): the one member the DAOs call.
package androidx.room

import io.reactivex.Single
import java.util.concurrent.Callable

/**
 * A null result fails here with NullPointerException, not Room's EmptyResultSetException.
 */
object RxRoom {
    /** A Single that runs the query on each subscription; a null result ends it with an error. */
    @JvmStatic
    fun <T> createSingle(callable: Callable<out T>): Single<T> = Single.fromCallable(callable)
}
