// Stand-in for the maker's banner ad and the one banner listener (not served), under the names the
// base classes call. No ad ever fills: a show tells the listener onAdLoading, then ends at once
// (posted to the main thread) in onAdFailed.
package banner

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import adsize.BannerSize
import mediation.LoaderMode

interface BannerAdListener {
    fun onAdLoading() {}
    fun onAdLoaded() {}
    fun onAdFailed() {}
    fun onAdShow() {}
    fun onAdClick() {}
    fun onPaidEvent(valueMicros: Long, currencyCode: String) {}
}

class BannerAd private constructor(val adIds: List<String>) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: BannerAdListener? = null

    fun setListener(listener: BannerAdListener) {
        this.listener = listener
    }

    /** Loads a banner into container and shows it there once loaded. */
    fun show(activity: Activity, container: ViewGroup, size: BannerSize) {
        val current = listener ?: return
        current.onAdLoading()
        handler.post { current.onAdFailed() }
    }

    fun destroy() {
        listener = null
    }

    companion object {
        fun create(id1: String, id2: String, id3: String) = BannerAd(listOf(id1, id2, id3))

        fun create(mode: LoaderMode, ids: Array<String>) = BannerAd(ids.toList())

        fun createMediated(mode: LoaderMode, ids: Array<String>) = create(mode, ids)
    }
}
