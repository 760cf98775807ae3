/*
 * Runs lambdas later on the main thread through one Handler bound to the main Looper. getInstance
 * always returns the same instance.
 */
package utils

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread. */
class TaskRunner private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: () -> Unit) {
        handler.post(task)
    }

    companion object {
        private val INSTANCE = TaskRunner()

        fun getInstance(): TaskRunner = INSTANCE
    }
}
