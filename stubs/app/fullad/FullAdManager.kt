// Stand-in for the maker's full-screen ad manager and its listener (not served), as SplashActivity
// calls them. No ad ever fills: a load ends at once (posted to the main thread) in onAdLoadFailed.
package app.fullad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import mediation.LoaderMode

interface FullAdListener {
    fun onAdLoaded() {}
    fun onAdLoadFailed() {}
    fun onAdTimeout() {}
    fun onAdShow() {}
    fun onAdClosed() {}
    fun onAdRevenuePaid(valueMicros: Long, currencyCode: String) {}
}

class FullAdManager private constructor(val adIds: List<String>) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: FullAdListener? = null

    fun setListener(listener: FullAdListener) {
        this.listener = listener
    }

    fun setLoadTimeout(timeoutMillis: Long) {}

    fun setAutoShow(autoShow: Boolean) {}

    /** Loads the ad, and shows it once loaded when auto-show is on. */
    fun show(activity: Activity) = failLoad()

    /** Shows the loaded ad; none is ever loaded. */
    fun showAd(activity: Activity) = failLoad()

    fun destroy() {
        listener = null
    }

    private fun failLoad() {
        val current = listener ?: return
        handler.post { current.onAdLoadFailed() }
    }

    companion object {
        fun create(mode: LoaderMode, vararg ids: String) = FullAdManager(ids.toList())
    }
}
