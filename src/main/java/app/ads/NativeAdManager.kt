/*
 * Builds four preloading native ad handlers for the tutorial, language, music and exit screens,
 * binds each to an inflated layout and a size, and routes load, show, hide and stop calls to them
 * by screen key. For tutorial and language, the layout and size depend on the AdConfig state read
 * once at init. The music handler also auto-loads under CTR_SPAM. destroyAll only disables
 * loading, and loadNative re-enables it before loading, so the two calls pair up across screen
 * lifecycles.
 */
package app.ads

import android.view.ViewGroup
import app.adcore.NativeAdSize
import app.ads.nativead.NativeAdEcpmPreload
import app.config.AdConfig
import app.config.AdConfigState
import app.consent.NativeAdViewFactory
import com.melbeto.musicmixer.djmixer.base.GlobalApplication

object NativeAdManager {
    val nativeAds: HashMap<String, NativeAdEcpmPreload> = HashMap()

    init {
        val tutorialIds = orderIds(
            "ca-app-pub-0000000000000000/0000000009",
            "ca-app-pub-0000000000000000/0000000010"
        )
        val languageIds = orderIds(
            "ca-app-pub-0000000000000000/0000000011",
            "ca-app-pub-0000000000000000/0000000012"
        )
        // Results unused
        orderIds(
            "ca-app-pub-0000000000000000/0000000013",
            "ca-app-pub-0000000000000000/0000000014"
        )
        orderIds(
            "ca-app-pub-0000000000000000/0000000015",
            "ca-app-pub-0000000000000000/0000000016"
        )
        val musicIds = orderIds(
            "ca-app-pub-0000000000000000/0000000017",
            "ca-app-pub-0000000000000000/0000000018"
        )
        val exitIds = orderIds(
            "ca-app-pub-0000000000000000/0000000019",
            "ca-app-pub-0000000000000000/0000000020"
        )
        // Result unused
        orderIds(
            "ca-app-pub-0000000000000000/0000000021",
            "ca-app-pub-0000000000000000/0000000022"
        )
        // Layouts are inflated with the application context when the object is initialised, before
        // any screen asks for them.
        val nativeTutorial = NativeAdEcpmPreload(
            GlobalApplication.context,
            "native_tutorial",
            tutorialIds
        ).apply {
            // VALID selects the 150 layout with NATIVE_150. Every other state, CTR_SPAM included,
            // selects the 250 top layout with NATIVE_250.
            if (AdConfig.getInstance().getState() == AdConfigState.VALID) {
                setNativeAd(
                    NativeAdViewFactory.inflateAppInstall150Ad(GlobalApplication.context),
                    NativeAdSize.NATIVE_150
                )
            } else {
                setNativeAd(
                    NativeAdViewFactory.inflateAppInstall250TopAd(GlobalApplication.context),
                    NativeAdSize.NATIVE_250
                )
            }
        }
        val nativeLanguage =
            NativeAdEcpmPreload(
                GlobalApplication.context,
                "native_language",
                languageIds
            ).apply {
                if (AdConfig.getInstance().getState() == AdConfigState.VALID) {
                    setNativeAd(
                        NativeAdViewFactory.inflateAppInstall150Ad(GlobalApplication.context),
                        NativeAdSize.NATIVE_150
                    )
                } else {
                    setNativeAd(
                        NativeAdViewFactory.inflateAppInstall250TopAd(GlobalApplication.context),
                        NativeAdSize.NATIVE_250
                    )
                }
            }
        val nativeMusic = NativeAdEcpmPreload(
            GlobalApplication.context,
            "native_music",
            musicIds
        ).apply {
            // The music handler uses the inflateChooseMusicAd layout at NATIVE_200 whatever the
            // state.
            setNativeAd(
                NativeAdViewFactory.inflateChooseMusicAd(GlobalApplication.context),
                NativeAdSize.NATIVE_200
            )
            // Auto-load is switched on only under CTR_SPAM. In other states it stays at whatever
            // the handler defaults to.
            if (AdConfig.getInstance().getState() == AdConfigState.CTR_SPAM) {
                setAutoLoad(true)
            }
        }

        val nativeExit = NativeAdEcpmPreload(
            GlobalApplication.context,
            "native_exit",
            exitIds
        ).apply {
            setNativeAd(
                NativeAdViewFactory.inflateAppInstall250TopAd(GlobalApplication.context),
                NativeAdSize.NATIVE_250
            )
        }

        // Each handler is registered under its own screenKey, and a lookup with any other key
        // makes the public calls below do nothing.
        nativeAds[nativeTutorial.screenKey] = nativeTutorial
        nativeAds[nativeLanguage.screenKey] = nativeLanguage
        nativeAds[nativeMusic.screenKey] = nativeMusic
        nativeAds[nativeExit.screenKey] = nativeExit
    }

    /**
     * Unlike in the banner manager, the container parameter is non-null here, so the caller must
     * supply a real view.
     */
    fun showNative(screenKey: String, viewGroup: ViewGroup) {
        nativeAds[screenKey]?.fillAd(viewGroup)
    }

    fun hideNative(screenKey: String) {
        nativeAds[screenKey]?.destroy()
    }

    fun destroyAll() {
        for(nativeAd in nativeAds.values) {
            nativeAd.disableLoadAd()
        }
    }

    /**
     * enableLoadAd runs first so that a handler stopped by destroyAll can load again. The callback
     * receives the Boolean passed on by loadNativeAd.
     */
    fun loadNative(screenKey: String, callback: ((Boolean) -> Unit)? = null) {
        nativeAds[screenKey]?.run {
            enableLoadAd()
            loadNativeAd(callback)
        }
    }

    /**
     * This is the same ordering rule as in the other managers: when AdConfig asks for reversal,
     * the fallback id goes first.
     */
    fun orderIds(primary: String, fallback: String): Array<String> {
        return if (AdConfig.getInstance().isReversedIdOrder()) {
            arrayOf(fallback, primary)
        } else {
            arrayOf(primary, fallback)
        }
    }
}
