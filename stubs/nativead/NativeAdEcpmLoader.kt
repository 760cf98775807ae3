// Stand-in for the maker's native ad loader and its listener (not served), under the names the ad
// layer and the base classes call. No ad ever fills: a load tells the listener onAdLoading, then
// ends at once (posted to the main thread) in onAdFailed.
package nativead

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import adsize.AdHeightMode
import com.google.android.gms.ads.nativead.NativeAdView
import mediation.LoaderMode

abstract class NativeAdListener {
    open fun onAdLoading() {}
    open fun onAdLoaded() {}
    open fun onAdFailed() {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdRevenuePaid(valueMicros: Long, currencyCode: String) {}
}

class NativeAdEcpmLoader private constructor(val adIds: List<String>) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: NativeAdListener? = null

    fun setListener(listener: NativeAdListener) {
        this.listener = listener
    }

    fun loadAd(context: Context, tag: String) {
        val current = listener ?: return
        current.onAdLoading()
        handler.post { current.onAdFailed() }
    }

    /** Shows the loaded ad in container; none is ever loaded, so nothing is added. */
    fun showAd(context: Context, container: ViewGroup, adView: NativeAdView?, height: AdHeightMode) {}

    /** Loads an ad for tag and shows it in container once loaded. */
    fun show(
        activity: Activity, container: ViewGroup, adView: NativeAdView, height: AdHeightMode,
        listener: NativeAdListener, tag: String
    ) {
        setListener(listener)
        loadAd(activity, tag)
    }

    fun showNativeAd(
        activity: Activity, container: ViewGroup, adView: NativeAdView, height: AdHeightMode,
        listener: NativeAdListener, tag: String
    ) = show(activity, container, adView, height, listener, tag)

    fun release(tag: String) {
        listener = null
    }

    fun destroy(tag: String) = release(tag)

    companion object {
        fun create(id1: String, id2: String, id3: String) = NativeAdEcpmLoader(listOf(id1, id2, id3))

        fun createKey(id1: String, id2: String, id3: String) = create(id1, id2, id3)

        fun create(mode: LoaderMode, ids: Array<String>) = NativeAdEcpmLoader(ids.toList())

        fun createMediation(mode: LoaderMode, ids: Array<String>) = create(mode, ids)

        fun createMediated(mode: LoaderMode, ids: Array<String>) = create(mode, ids)
    }
}
