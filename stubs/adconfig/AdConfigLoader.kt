// Stand-in for the maker's remote ad-config loader and its timeout timer (not served), as
// TutorialActivity uses them. The config loads at once (posted to the main thread) with its
// defaults.
package adconfig

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import remote.ConfigResult

class AdConfigLoader private constructor() {
    interface Callback {
        fun onLoaded(result: ConfigResult)
        fun onError()
        fun onNoNetwork()
    }

    private val handler = Handler(Looper.getMainLooper())

    fun observe(owner: LifecycleOwner, callback: Callback) {
        handler.post { callback.onLoaded(ConfigResult()) }
    }

    companion object {
        private val instance = AdConfigLoader()

        fun instance(): AdConfigLoader = instance
    }
}

/** Runs the onTimeout action once start's delay has passed, unless cancelled first. */
class TimeoutTimer private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var action: (() -> Unit)? = null
    private val fire = Runnable { action?.invoke() }

    fun start(delayMillis: Long) {
        handler.removeCallbacks(fire)
        handler.postDelayed(fire, delayMillis)
    }

    fun onTimeout(action: () -> Unit) {
        this.action = action
    }

    fun cancel() {
        handler.removeCallbacks(fire)
    }

    companion object {
        fun instance(): TimeoutTimer = TimeoutTimer()
    }
}
