/*
 * Producer side of a channel, offering send, non-suspending offer, close and close handlers.
 */
package app.channel

interface SendChannel<in E> {
    fun offer(element: E): Any?
    suspend fun send(element: E)
    fun close(cause: Throwable? = null): Boolean
    fun invokeOnClose(handler: (cause: Throwable?) -> Unit)
}
