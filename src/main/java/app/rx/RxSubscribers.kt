package app.rx

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

object RxSubscribers {
    fun <T : Any> subscribe(single: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
        single.subscribeBy(onError, onSuccess)
}
