/*
 * Holds one registry of banner controllers keyed by screen key, built once when the object is
 * first used, and forwards load, show, hide and stop requests to the matching controller. Only the
 * splash controller is registered here, so any other key turns each call into a no-op.
 */
package app.ads

import android.view.ViewGroup
import adsize.BannerSize
import app.banner.BannerAdController
import app.config.AdConfig
import com.melbeto.musicmixer.djmixer.base.GlobalApplication

object BannerAdManager {
    val bannerAds: HashMap<String, BannerAdController> = HashMap()
    init {
        val splashIds = orderIds("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002")
        val bannerSplash =
            BannerAdController(GlobalApplication.context, "banner_splash", splashIds)
                .apply {
                    setAdSize(BannerSize.HEIGHT_ADAPTIVE_BANNER)
                }
        // The controller is stored under the key it reports itself, so callers must use that same
        // string.
        bannerAds[bannerSplash.getScreenKey()] = bannerSplash
    }

    fun showBanner(screenKey: String, viewGroup: ViewGroup?) {
        bannerAds[screenKey]?.fillAd(viewGroup!!)
    }

    fun hideBanner(screenKey: String) {
        bannerAds[screenKey]?.destroy()
    }

    fun destroyAll() {
        bannerAds.values.forEach {
            it.disableLoadAd()
        }
    }

    /**
     * enableLoadAd runs first so that a controller stopped by destroyAll can load again.
     */
    fun loadBanner(screenKey: String, callback: ((Boolean) -> Unit)? = null) {
        bannerAds[screenKey]?.run {
            enableLoadAd()
            loadBannerAd(callback)
        }
    }

    fun orderIds(primary: String, fallback: String): Array<String> {
        return if (AdConfig.getInstance().isReversedIdOrder()) {
            arrayOf(fallback, primary)
        } else {
            arrayOf(primary, fallback)
        }
    }
}
