package app.threading

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The main-thread dispatcher, which can also schedule delays through Delay.
 */
internal abstract class MainDispatcherBase : MainCoroutineDispatcher(), Delay
