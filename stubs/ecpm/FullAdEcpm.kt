// Stand-in for the maker's ecpm full-screen ad and its listener (not served). No ad ever fills:
// a load tells its listeners onAdLoading, then ends at once (posted to the main thread) in
// onAdLoadFailed, and those listeners are dropped.
package ecpm

import android.app.Activity
import android.os.Handler
import android.os.Looper
import mediation.LoaderMode

interface AdsListener {
    fun onAdLoading() {}
    fun onAdLoadFailed() {}
    fun onAdLoaded() {}
    fun onAdPaidEvent(valueMicros: Long, currencyCode: String) {}
    fun onAdClosed() {}
    fun onAdShow() {}
}

class FullAdEcpm private constructor(val adIds: List<String>) {
    private val handler = Handler(Looper.getMainLooper())
    private var adListener: AdsListener? = null
    private val waiting = LinkedHashSet<AdsListener>()
    private var loading = false

    fun isLoaded(): Boolean = false

    fun isLoading(): Boolean = loading

    fun setAdListener(listener: AdsListener) {
        adListener = listener
    }

    fun addLoadListener(listener: AdsListener) {
        waiting.add(listener)
    }

    fun addShowListener(listener: AdsListener) {
        waiting.add(listener)
    }

    fun setTimeout(timeoutMillis: Long) {}

    fun setAutoLoad(autoLoad: Boolean) {}

    fun load(activity: Activity) = startLoad()

    fun loadAndShow(activity: Activity) = startLoad()

    /** Nothing is ever loaded, so the ad listener hears that the ad failed. */
    fun show(activity: Activity) {
        val listener = adListener ?: return
        handler.post { listener.onAdLoadFailed() }
    }

    fun destroy() {
        adListener = null
    }

    private fun startLoad() {
        waiting.toList().forEach { it.onAdLoading() }
        if (loading) return
        loading = true
        handler.post {
            loading = false
            val ended = waiting.toList()
            waiting.clear()
            ended.forEach { it.onAdLoadFailed() }
        }
    }

    companion object {
        fun create(id1: String, id2: String, id3: String) = FullAdEcpm(listOf(id1, id2, id3))

        fun createNative(mode: LoaderMode, ids: Array<String>) = FullAdEcpm(ids.toList())
    }
}
