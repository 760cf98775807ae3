@file:OptIn(InternalCoroutinesApi::class)

package coroutines

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resumes [completion] with [exception] as a failure and then rethrows [exception].
 */
internal fun resumeWithFailure(completion: Continuation<*>, exception: Throwable) {
    // Completion is resumed before the throw, so it sees the failure even if the caller catches
    // the exception.
    completion.resumeWith(Result.failure(exception))

    throw exception
}

/**
 * Creates a coroutine from this block and resumes it through its interceptor in a cancellable way.
 * A failure while starting is passed on to [completion].
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // A throw while creating, intercepting or resuming the coroutine lands in the catch below.
        createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        // resumeWithFailure rethrows, so this function still exits by exception after completion
        // is told.
        resumeWithFailure(completion, e)
    }
}


/**
 * Resumes [cont] with [Unit] through its interceptor; a failure is passed on to [completion].
 */
internal fun resumeUnitCancellable(cont: Continuation<Unit>, completion: Continuation<*>) {
    try {
        cont.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // As above, completion is failed and then the exception is rethrown.
        resumeWithFailure(completion, e)
    }
}
