/*
 * Wraps each scheduler as an Executor for PagedList and keeps exactly one source watched, because
 * every load moves the invalidation callback onto a fresh source. LATEST keeps only the newest
 * list for a slow consumer.
 */
package util

import androidx.paging.DataSource
import androidx.paging.PagedList
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import java.util.concurrent.Executor

/**
 * Pages the factory's data: a PagedList is built on [scheduler] for each data source, and again
 * whenever the source is invalidated (the table changed); page loads run on [scheduler] and land
 * on [mainThreadScheduler].
 */
fun <T : Any> DataSource.Factory<Int, T>.paginate(
    pageSize: Int,
    scheduler: Scheduler,
    mainThreadScheduler: Scheduler
): Flowable<PagedList<T>> = Flowable.create<PagedList<T>>({ emitter ->
    val fetchExecutor = Executor { scheduler.scheduleDirect(it) }
    val notifyExecutor = Executor { mainThreadScheduler.scheduleDirect(it) }
    val config = PagedList.Config.Builder().setPageSize(pageSize).setEnablePlaceholders(false).build()
    var dataSource: DataSource<Int, T>? = null
    // lateinit because load and the invalidation callback refer to each other; load is assigned
    // before the first execute.
    lateinit var load: () -> Unit
    val invalidated = object : DataSource.InvalidatedCallback {
        override fun onInvalidated() {
            // After cancellation an invalidation rebuilds nothing; otherwise the reload runs on
            // the fetch thread, not inline in the caller that invalidated.
            if (!emitter.isCancelled) fetchExecutor.execute { load() }
        }
    }
    // Detaches from the previous source first, so its later invalidations cannot start a second
    // reload.
    load = {
        dataSource?.removeInvalidatedCallback(invalidated)
        val source = create()
        dataSource = source
        source.addInvalidatedCallback(invalidated)
        try {
            // build runs the initial page load on the current thread, which is why load always
            // runs on the fetch executor.
            val list = PagedList.Builder(source, config)
                .setFetchExecutor(fetchExecutor)
                .setNotifyExecutor(notifyExecutor)
                .build()
            emitter.onNext(list)
        } catch (e: Exception) {
            // tryOnError drops an error raised after cancellation instead of sending it to
            // RxJava's global error handler.
            emitter.tryOnError(e)
        }
    }
    emitter.setCancellable { dataSource?.removeInvalidatedCallback(invalidated) }
    fetchExecutor.execute { load() }
}, BackpressureStrategy.LATEST)
