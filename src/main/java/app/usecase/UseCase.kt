package app.usecase

import b7.k_2
import executor.PostExecutionThread
import n6.p_2
import y6.j_2
import y6.q_2
import java.util.Objects

abstract class UseCase(val scheduler: p_2,
                       val postExecutionThread: PostExecutionThread,
                       variant: Int) {

    abstract fun buildSingle(params: Any?): n6.q_2<*>

    abstract fun buildFlowable(params: Any?): n6.e_2<*>

    open fun executeSingle(params: Any?): n6.q_2<*> {
        val source = this.buildSingle(params)
        val subscribeScheduler = this.scheduler
        Objects.requireNonNull(source)
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        // Subscribes on the given scheduler, then hands results to the post-execution scheduler.
        val observed: n6.q_2<*> = k_2(source, subscribeScheduler).g(this.postExecutionThread.scheduler)
        return b7.b_2(observed, SingleErrorHandler)
    }

    open fun executeFlowable(params: Any?): n6.e_2<*> {
        val source = this.buildFlowable(params)
        val subscribeScheduler = this.scheduler
        Objects.requireNonNull(source)
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        val subscribed = q_2(source, subscribeScheduler, true)
        val observeScheduler = this.postExecutionThread.scheduler
        val bufferSize = n6.e_2.c
        Objects.requireNonNull(observeScheduler, "scheduler is null")
        // The shared default buffer size is validated before it is passed on.
        u6.b_2.b(bufferSize, "bufferSize")
        // Runs after the subscribe step, so downstream work lands on the post-execution scheduler.
        val observed = j_2(subscribed, observeScheduler, false, bufferSize)
        return y6.c_2(observed, u6.a_2.d, FlowableErrorHandler, u6.a_2.c, u6.a_2.c)
    }
}
