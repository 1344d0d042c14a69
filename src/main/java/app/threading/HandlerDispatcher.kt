/*
 * A coroutine dispatcher for one Android Handler. Dispatching and delayed resumes go to the
 * library's handler dispatcher. This class only decides when a dispatch is needed and supplies the
 * immediate variant.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * kotlinx-coroutines-android's dispatcher on a Handler (HandlerContext) under the name HandlerFactory
 * uses; the work is done by the library's own dispatcher for the handler.
 */
@OptIn(InternalCoroutinesApi::class)
class HandlerDispatcher(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : HandlerBackedDispatcher() {

    private val dispatcher = handler.asCoroutineDispatcher(name)

    /**
     * Returns itself if it is already immediate; otherwise each read creates a new immediate
     * instance on the same handler.
     */
    override val immediate: HandlerDispatcher
        get() = if (invokeImmediately) this else HandlerDispatcher(handler, name, true)

    /**
     * An immediate instance runs work inline when already on the handler's looper, so main-looper
     * work started from the main thread is not posted; every other case posts.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
        (dispatcher as Delay).scheduleResumeAfterDelay(timeMillis, continuation)
}
