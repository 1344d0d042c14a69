// Stand-in for androidx.work:work-rxjava2's RxWorker (not served): createWork's Single drives the worker's result.
package androidx.work

import android.content.Context
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class RxWorker(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    private var disposable: Disposable? = null

    abstract fun createWork(): Single<Result>

    override fun startWork(): ListenableFuture<Result> {
        val future = SettableFuture.create<Result>()
        // There is no getBackgroundScheduler hook: work always subscribes on the background
        // executor, while the library lets subclasses choose that scheduler.
        disposable = createWork()
            .subscribeOn(Schedulers.from(backgroundExecutor))
            .subscribe({ future.set(it) }, { future.setException(it) })
        // A cancelled future (the work was stopped) disposes the subscription.
        future.addListener({ if (future.isCancelled) disposable?.dispose() }, taskExecutor.backgroundExecutor)
        return future
    }

    override fun onStopped() {
        super.onStopped()
        disposable?.dispose()
    }
}
