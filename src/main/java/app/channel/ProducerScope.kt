/*
 * The scope given to producer blocks is a coroutine scope that can also send.
 */
package app.channel

import kotlinx.coroutines.CoroutineScope

interface ProducerScope<in E> : CoroutineScope, SendChannel<E>
