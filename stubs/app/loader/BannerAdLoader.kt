// Stand-in for the maker's ecpm banner loader (not served); its listener is banner.BannerAdListener.
// No ad ever fills: a load tells the listener onAdLoading, then ends at once (posted to the main
// thread) in onAdFailed.
package app.loader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import adsize.BannerSize
import banner.BannerAdListener
import mediation.LoaderMode

class BannerAdLoader private constructor(val adIds: List<String>) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: BannerAdListener? = null

    fun setAdListener(listener: BannerAdListener) {
        this.listener = listener
    }

    /** Loads a banner of the given size into container. */
    fun loadAd(context: Context, container: ViewGroup, size: BannerSize) {
        val current = listener ?: return
        current.onAdLoading()
        handler.post { current.onAdFailed() }
    }

    fun destroy() {
        listener = null
    }

    companion object {
        fun createEcpm(id1: String, id2: String, id3: String) = BannerAdLoader(listOf(id1, id2, id3))

        fun createWithMode(mode: LoaderMode, ids: Array<String>) = BannerAdLoader(ids.toList())
    }
}
