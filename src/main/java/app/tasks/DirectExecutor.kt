package app.tasks

import java.util.concurrent.Executor

/**
 * Own copy of the private DirectExecutor of kotlinx-coroutines-play-services, which TasksKt.kt
 * passes to the task: runs each listener at once on the thread that completes the task.
 */
object DirectExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
