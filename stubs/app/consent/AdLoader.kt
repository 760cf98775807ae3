// Stand-in for the maker's interstitial loader (not served), under the names the base classes and
// screens call. No ad ever fills: show ends at once (posted to the main thread) in
// AdLoadCallback.onResult(false).
package app.consent

import android.app.Activity
import android.os.Handler
import android.os.Looper
import mediation.LoaderMode

class AdLoader private constructor(val adIds: List<String>) {
    interface AdLoadCallback {
        fun onResult(adShowed: Boolean)
    }

    /** Told each change of the loader's enabled state. */
    interface StateListener {
        fun onStateChanged(enabled: Boolean)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var stateListener: StateListener? = null
    private var enabled = false

    fun setStateListener(listener: StateListener) {
        stateListener = listener
    }

    fun setEnabled(enabled: Boolean) {
        if (this.enabled == enabled) return
        this.enabled = enabled
        stateListener?.onStateChanged(enabled)
    }

    fun setAdsEnabled(enabled: Boolean) = setEnabled(enabled)

    fun setTimeout(timeoutMillis: Long) {}

    fun setAdRevenue(value: Long) {}

    /** Loads an interstitial and shows it; callback hears whether one was shown. */
    fun show(activity: Activity, callback: AdLoadCallback) {
        handler.post { callback.onResult(false) }
    }

    fun destroy() {
        stateListener = null
    }

    fun release() = destroy()

    companion object {
        fun create(id1: String, id2: String, id3: String) = AdLoader(listOf(id1, id2, id3))

        fun create(mode: LoaderMode, ids: Array<String>) = AdLoader(ids.toList())

        fun createMediated(mode: LoaderMode, ids: Array<String>) = create(mode, ids)

        /** The library's shared full-ad state, reached as AdLoader.loader and AdLoader.fullAd. */
        val loader: Companion get() = this
        val fullAd: Companion get() = this

        /** A full ad was shown (the library restarts its show counter). */
        fun markAdShown() {}

        fun reset() = markAdShown()

        fun showAd() = markAdShown()

        /** Releases every loader at exit. */
        fun release() {}
    }
}
