package app.usecase

import b7.k_2
import executor.PostExecutionThread
import n6.p_2
import y6.j_2
import y6.q_2
import java.util.Objects

abstract class UseCase<T, P>(private val scheduler: p_2,
                       private val postExecutionThread: PostExecutionThread,
                       variant: Int = 0) {

    open fun buildSingle(params: P): n6.q_2<T> = throw UnsupportedOperationException()

    open fun buildFlowable(params: P): n6.e_2<T> = throw UnsupportedOperationException()

    open fun executeSingle(params: P): n6.q_2<T> {
        val source = this.buildSingle(params)
        val subscribeScheduler = this.scheduler
        Objects.requireNonNull(source)
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        // Subscribes on the given scheduler, then hands results to the post-execution scheduler.
        val observed: n6.q_2<T> = k_2(source, subscribeScheduler).observeOn(this.postExecutionThread.scheduler)
        return b7.b_2(observed, SingleErrorHandler)
    }

    open fun executeFlowable(params: P): n6.e_2<T> {
        val source = this.buildFlowable(params)
        val subscribeScheduler = this.scheduler
        Objects.requireNonNull(source)
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        val subscribed = q_2(source, subscribeScheduler, true)
        val observeScheduler = this.postExecutionThread.scheduler
        val bufferSize = io.reactivex.Flowable.bufferSize()
        Objects.requireNonNull(observeScheduler, "scheduler is null")
        // The shared default buffer size is validated before it is passed on.
        u6.b_2.b(bufferSize, "bufferSize")
        // Runs after the subscribe step, so downstream work lands on the post-execution scheduler.
        val observed = j_2(subscribed, observeScheduler, false, bufferSize)
        return y6.c_2(observed, u6.a_2.d, FlowableErrorHandler, u6.a_2.c, u6.a_2.c)
    }

    fun execute(params: P): n6.q_2<T> = executeSingle(params)

    fun observe(params: P): n6.e_2<T> = executeFlowable(params)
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
