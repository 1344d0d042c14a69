/*
 * Subclasses supply a Maybe, and execute subscribes to it on the given scheduler and delivers its
 * results on the post-execution thread's scheduler.
 */
package app.usecase

import app.executor.PostExecutionThread
import io.reactivex.Maybe
import io.reactivex.Scheduler

/** A use case whose result is a Maybe: built on the scheduler, handed to the post-execution thread. */
abstract class MaybeUseCase<P>(
    private val scheduler: Scheduler,
    private val postExecutionThread: PostExecutionThread,
    variant: Int = 1
) {
    abstract fun buildSingle(params: P): Maybe<*>

    /**
     * doOnError only observes, so BaseObservableErrorHandler sees each error and the error still
     * reaches the subscriber.
     */
    fun execute(params: P): Maybe<*> = buildSingle(params)
        .subscribeOn(scheduler)
        .observeOn(postExecutionThread.scheduler)
        .doOnError(BaseObservableErrorHandler)
}
