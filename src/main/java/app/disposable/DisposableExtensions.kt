package app.disposable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object DisposableExtensions {
    fun add(composite: CompositeDisposable, disposable: Disposable): Boolean = composite.add(disposable)
}
