/*
 * Abstract main coroutine dispatcher that also supports Delay; HandlerContext extends it.
 */
package app.threading

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
internal abstract class MainDispatcherBase : MainCoroutineDispatcher(), Delay
