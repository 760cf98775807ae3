package app.tasks

import java.util.concurrent.Executor

/**
 * Own copy of the private DirectExecutor of kotlinx-coroutines-play-services, read by TasksKt.kt
 * as a_2.b: runs each listener at once on the thread that completes the task.
 */
object a_2 {
    val b: Executor = Executor { it.run() }
}
