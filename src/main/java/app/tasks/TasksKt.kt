/*
 * Lets coroutines suspend on a Play services Task. An already complete task is answered at once
 * without suspending; otherwise a completion listener resumes the coroutine, and cancelling the
 * coroutine also cancels the optional token source.
 */
package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T = awaitTask(cancellationTokenSource = null)

suspend fun <T> Task<T>.awaitTask(
    cancellationTokenSource: CancellationTokenSource? = null,
): T = if (isComplete) {
    when {
        // In both branches the exception is checked before isCanceled, so a task that has an
        // exception throws it rather than a CancellationException.
        exception != null -> throw exception!!
        isCanceled -> throw CancellationException("Task $this was cancelled normally.")
        else -> result
    }
} else {
    suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor, OnCompleteListener {
            if (it.exception == null) {
                if (it.isCanceled) {
                    cont.cancel()
                } else {
                    cont.resume(it.result)
                }
            } else {
                cont.resumeWithException(it.exception!!)
            }
        })
        cancellationTokenSource?.let { cancellationTokenSource ->
            cont.invokeOnCancellation {
                cancellationTokenSource.cancel()
            }
        }
    }
}
