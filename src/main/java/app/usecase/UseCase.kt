/*
 * Wraps Single and Flowable sources that subclasses build, in the same way as BaseUseCase. Work
 * subscribes on the injected scheduler, results arrive on the post-execution thread's scheduler,
 * and errors are logged, then passed on. Both builders throw by default, so a subclass overrides
 * whichever kinds it supports and calls only the matching execute or observe. Unlike BaseUseCase,
 * both schedulers are typed and required at construction.
 */
package app.usecase

import app.executor.PostExecutionThread
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.flowable.FlowableDoOnEach
import io.reactivex.internal.operators.flowable.FlowableObserveOn
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleSubscribeOn
import java.util.Objects

abstract class UseCase<T, P>(private val scheduler: Scheduler,
                       private val postExecutionThread: PostExecutionThread,
                       variant: Int = 0) {

    open fun buildSingle(params: P): Single<T> = throw UnsupportedOperationException()

    open fun buildFlowable(params: P): Flowable<T> = throw UnsupportedOperationException()

    open fun executeSingle(params: P): Single<T> {
        val source = this.buildSingle(params)
        val subscribeScheduler = this.scheduler
        Objects.requireNonNull(source)
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        // The public observeOn operator is used here, so results are delivered on the
        // post-execution scheduler.
        val observed: Single<T> = SingleSubscribeOn(source, subscribeScheduler).observeOn(this.postExecutionThread.scheduler)
        return SingleDoOnError(observed, SingleErrorHandler)
    }

    open fun executeFlowable(params: P): Flowable<T> {
        val source = this.buildFlowable(params)
        val subscribeScheduler = this.scheduler
        Objects.requireNonNull(source)
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        // true also schedules downstream request calls on the subscribe scheduler, not only the
        // subscription.
        val subscribed = FlowableSubscribeOn(source, subscribeScheduler, true)
        val observeScheduler = this.postExecutionThread.scheduler
        // Flowable.bufferSize() is 128 by default and caps how many items observeOn queues. It
        // must be positive.
        val bufferSize = io.reactivex.Flowable.bufferSize()
        Objects.requireNonNull(observeScheduler, "scheduler is null")
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // With delayError false, an error is delivered as soon as it arrives, and items still
        // queued are dropped.
        val observed = FlowableObserveOn(subscribed, observeScheduler, false, bufferSize)
        // The onNext and onComplete callbacks are empty, so this step only logs errors.
        return FlowableDoOnEach(observed, Functions.emptyConsumer(), FlowableErrorHandler, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
    }

    /**
     * execute and observe are final shortcuts, while subclasses may still override executeSingle
     * and executeFlowable.
     */
    fun execute(params: P): Single<T> = executeSingle(params)

    fun observe(params: P): Flowable<T> = executeFlowable(params)
}

/** Errors of single use cases pass through; they are only logged here. */
object SingleErrorHandler : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        android.util.Log.e("UseCase", "Single use case failed", t)
    }
}

/** Errors of flowable use cases pass through; they are only logged here. */
object FlowableErrorHandler : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        android.util.Log.e("UseCase", "Flowable use case failed", t)
    }
}
