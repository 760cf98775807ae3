/*
 * Builds the main-thread coroutine dispatcher once, wrapping a Handler on the main Looper;
 * mainDispatcher is null if building it throws anything. createMainHandler prefers an asynchronous
 * handler, whose messages are not held back by sync barriers. On API 28 and up it calls
 * Handler.createAsync through reflection; earlier versions use the hidden three-argument
 * constructor and fall back to a plain Handler.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

internal object MainHandlerProvider {
	@Volatile
	private var choreographer: Choreographer? = null

	val mainDispatcher: MainDispatcherBase? =
		try {
			// Reflection errors from createMainHandler land in this catch, so they leave
			// mainDispatcher null rather than crashing.
			HandlerContext(createMainHandler(Looper.getMainLooper(), true))
		} catch (throwable: Throwable) {
			null
		}

	@VisibleForTesting
	fun createMainHandler(
		looper: Looper,
		async: Boolean
	): Handler = if (async) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			val asyncMethod =
				Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
			asyncMethod.invoke(null, looper) as Handler
		} else {
			try {
				val constructor = Handler::class.java.getDeclaredConstructor(
					Looper::class.java,
					Handler.Callback::class.java,
					Boolean::class.javaPrimitiveType
				)

				constructor.newInstance(looper, null, true)
			} catch (e: NoSuchMethodException) {
				Handler(looper)
			}
		}
	} else {
		Handler(looper)
	}
}
