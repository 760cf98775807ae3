/*
 * Lets an Android Handler act as a main coroutine dispatcher by forwarding every call to the
 * dispatcher that asCoroutineDispatcher builds for that handler, holding no other state.
 */
package app.threading

import android.os.Handler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Own stand-in for kotlinx-coroutines-android's internal HandlerContext, which MainHandlerProvider
 * creates: each call goes to the library's public dispatcher for the same handler.
 */
@OptIn(InternalCoroutinesApi::class)
internal class HandlerContext(handler: Handler) : MainDispatcherBase() {
    /**
     * Built once per instance, so immediate, dispatch and both timed calls share one delegate.
     */
    private val dispatcher = handler.asCoroutineDispatcher()

    override val immediate: MainCoroutineDispatcher get() = dispatcher.immediate

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    /**
     * Delays and timeouts are scheduled by the delegate on the same handler.
     */
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
        dispatcher.scheduleResumeAfterDelay(timeMillis, continuation)

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        dispatcher.invokeOnTimeout(timeMillis, block, context)
}
