/*
 * Provides a producer builder and awaitClose. The builder creates a channel, wraps it in a
 * ProducerCoroutine and starts the given block with that coroutine as receiver. awaitClose keeps a
 * producer suspended until its channel closes and then runs cleanup.
 */
package app.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

suspend fun <E> ProducerScope<E>.awaitClose(block: (() -> Unit)) {
    val job = kotlin.coroutines.coroutineContext[Job]
    // The Job in the current context must be this very scope, so calling awaitClose from a child
    // coroutine fails immediately.
    if (job == null || job !== this) error("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose{
                cont.resume(Unit)
            }
        }
    } finally {
        // The cleanup block runs both after a normal close and after cancellation, because the
        // finally block covers the resumed suspension as well as a cancelled one.
        block()
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
 fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    if (onCompletion != null) coroutine.invokeOnCompletion(onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}
