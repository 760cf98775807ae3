/*
 * Preloads one native ad for a single screen and attaches its layout to whatever parent fillAd is
 * given. The loader is picked from the key list on first use. loadNativeAd installs a listener
 * whose callbacks set the loading, loaded and impression flags and show or hide the shimmer. A
 * network callback registered at construction retries the load when connectivity returns and
 * autoLoad is on. destroy detaches and releases the ad and can start the next load, while
 * disableLoadAd blocks new loads and makes a load that finishes release its ad.
 */
package app.ads.nativead

import adsize.AdHeightMode
import app.adcore.NativeAdSize
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mediation.LoaderMode
import nativead.NativeAdEcpmLoader
import nativead.NativeAdListener
import premium.PremiumChecker
import revenue.AdRevenueTracker
import utils.AdLog
import utils.NetworkUtils

class NativeAdEcpmPreload(
    private val context: Context,
    val screenKey: String,
    keyList: Array<String>
) {
    private val logTag =
        NativeAdEcpmPreload::class.java.simpleName
    // A key list of the mediation size gets the mediation loader, any other gets the three-key loader.
    private val adLoader: NativeAdEcpmLoader by lazy {
        val keyCount = LoaderMode.MEDIATION_DROP.keyCount

        if (keyList.size == keyCount) {
            newMediationLoader(
                keyList
            )
        } else {
            newKeyLoader(
                keyList
            )
        }
    }
    /**
     * Set true only by onAdLoading and cleared by onAdFailed or onAdLoaded.
     */
    private var isLoading = false
    private var isLoaded = false
    /**
     * An impression makes a loaded ad replaceable: loadNativeAd skips only an ad that is loaded
     * and not yet impressed.
     */
    private var isImpressed: Boolean = false
    private var isClicked: Boolean = false
    /**
     * Lets fillAd, destroy and the network callback start loads on their own.
     */
    private var autoLoad = false
    private var loadDisabled = false
    /**
     * Parent that the layout was last added to, kept so destroy can detach it.
     */
    private var parentView: ViewGroup? = null
    /**
     * Stays null until setNativeAd and is passed to showAd as it is at load time.
     */
    private var nativeAdView: NativeAdView? = null

    /**
     * One layout is reused across all loads; its container receives each shown ad.
     */
    private val adView: NativeAdLayout by lazy { NativeAdLayout(context) }
    /**
     * The default size maps to a 300dp height in onAdLoaded unless setNativeAd changes it.
     */
    private var adType = NativeAdSize.NATIVE_250

    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Each instance registers its own callback when it is constructed.
     */
    init {
        registerNetworkCallback()
    }

    fun registerNetworkCallback() {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                AdLog.log(logTag, "Network Available")
                if (autoLoad && !loadDisabled && !isLoaded && !isLoading) {
                    // The load is launched on Dispatchers.Main so the view work in loadNativeAd
                    // and its callbacks starts on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        loadNativeAd()
                    }
                }
            }
        })
    }

    fun setAutoLoad(autoLoad: Boolean) {
        this.autoLoad = autoLoad
    }

    /**
     * Call this before the load that should use it, because onAdLoaded reads nativeAdView and
     * adType when the ad arrives.
     */
    fun setNativeAd(nativeAdView: NativeAdView, adType: NativeAdSize) {
        this.nativeAdView = nativeAdView
        adView.setShimmer(adType)
        this.adType = adType
    }

    fun newMediationLoader(nativeKeyList: Array<String>): NativeAdEcpmLoader {
        val mode = LoaderMode.MEDIATION_DROP
        return NativeAdEcpmLoader.createMediation(mode, nativeKeyList)
    }

    fun newKeyLoader(nativeKeyList: Array<String>): NativeAdEcpmLoader {
        // Reads indices 0, 1 and 2, so a key list that is not the mediation size needs at least
        // three entries.
        return NativeAdEcpmLoader.createKey(nativeKeyList[0], nativeKeyList[1], nativeKeyList[2])
    }

    /**
     * The ad view leaves the screen's parent in any case. With auto-load on and loading enabled,
     * a new load starts whether or not an ad was loaded.
     */
    fun destroy() {
        parentView?.removeView(adView)
        parentView = null
        if (isLoaded) {
            // Cleared before loadNativeAd runs in finally, so its "ad ready" guard does not return
            // early.
            isLoaded = false
            AdLog.log(logTag, "onAdDestroy $screenKey")
            try {
                adView.nativeAdContainer.removeAllViews()
                adLoader.release(screenKey)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Placed in finally so the next load still starts when removeAllViews or release
                // throws.
                if (autoLoad && !loadDisabled) {
                    loadNativeAd()
                }
            }
        } else {
            if (autoLoad && !loadDisabled) {
                loadNativeAd()
            }
        }
    }

    fun disableLoadAd() {
        AdLog.log(logTag, "disableLoadAd $screenKey")
        // A load already in flight is not cancelled; onAdLoaded releases its ad instead of showing
        // it.
        loadDisabled = true
    }

    fun enableLoadAd() {
        loadDisabled = false
    }

    fun fillAd(parent: ViewGroup) {
        if (loadDisabled) {
            AdLog.log(logTag, "fillAd: destroyed")
            return
        } else if (PremiumChecker.isPremium()) {
            AdLog.log(logTag, "fillAd: premium")
            return
        } else if (isLoaded.not() && !isLoading) {
            AdLog.log(logTag, "fillAd: not loaded")
            // With autoLoad on, a load starts and the layout is attached at once; with it off,
            // nothing is attached.
            if (autoLoad) {
                loadNativeAd()
            } else {
                return
            }
        }

        try {
            // A view can have only one parent and addView throws otherwise, so the layout leaves
            // its previous parent first.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            parentView = parent
            parent.addView(adView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun loadNativeAd(onAdResult: ((Boolean) -> Unit)? = null) {
        if (isLoading) {
            AdLog.log(logTag, "loadNativeAd: ad loading $screenKey")
            return
        }

        // Example: a loaded ad with no impression returns here, but after onAdImpression the same
        // call loads a replacement.
        if (isLoaded && !isImpressed) {
            AdLog.log(logTag, "loadNativeAd: ad ready $screenKey")
            return
        }

        if (loadDisabled) {
            AdLog.log(logTag, "loadNativeAd: ad destroyed $screenKey")
            return
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            AdLog.log(logTag, "loadNativeAd: no network $screenKey")
            return
        }

        if (PremiumChecker.isPremium()) {
            AdLog.log(logTag, "loadNativeAd: premium $screenKey")
            return
        }

        this.isLoading = false
        isLoaded = false
        isImpressed = false
        isClicked = false

        // The listener is replaced on each load, so only the latest call's onAdResult is invoked.
        adLoader.setListener(object : NativeAdListener() {
            override fun onAdClicked() {
                AdLog.log(logTag, "onAdClicked $screenKey")
                isClicked = true
            }

            override fun onAdImpression() {
                AdLog.log(logTag, "onAdImpression $screenKey")
                isImpressed = true
            }

            override fun onAdFailed() {
                AdLog.log(logTag, "onAdLoadFailed $screenKey")
                adView.shimmer.hideLoading()
                // Clearing both flags lets a later call retry the load.
                isLoading = false
                isLoaded = false
                onAdResult?.invoke(false)
            }

            override fun onAdLoaded() {
                AdLog.log(logTag, "onAdLoaded $screenKey")
                adView.shimmer.hideLoading()
                isLoading = false
                // Disabled during the load: the ad is released instead of shown, so it counts as
                // not loaded and onAdResult gets false.
                isLoaded = !loadDisabled

                if (loadDisabled) {
                    adLoader.release(screenKey)
                } else {
                    // NATIVE_90 gets a 100dp height; every other size, including the default
                    // NATIVE_250, gets 300dp.
                    val height = when (adType) {
                        NativeAdSize.NATIVE_90 -> {
                            AdHeightMode.HEIGHT_100DP
                        }

                        NativeAdSize.NATIVE_150 -> {
                            AdHeightMode.HEIGHT_300DP
                        }

                        NativeAdSize.NATIVE_200 -> {
                            AdHeightMode.HEIGHT_300DP
                        }

                        NativeAdSize.NATIVE_250 -> {
                            AdHeightMode.HEIGHT_300DP
                        }

                        NativeAdSize.NATIVE_300 -> {
                            AdHeightMode.HEIGHT_300DP
                        }

                        else -> {
                            AdHeightMode.HEIGHT_300DP
                        }
                    }

                    adLoader.showAd(
                        context,
                        adView.nativeAdContainer,
                        nativeAdView,
                        height
                    )
                }
                onAdResult?.invoke(isLoaded)

            }

            override fun onAdLoading() {
                // The loading guard depends on the loader calling this, since loadNativeAd itself
                // never sets isLoading to true.
                isLoading = true
                adView.shimmer.showLoading()

                AdLog.log(logTag, "onAdLoading $screenKey")
            }

            override fun onAdRevenuePaid(valueMicros: Long, currencyCode: String) {
                // The value in micros and the currency code are passed on unchanged.
                AdRevenueTracker.track(valueMicros, currencyCode)
                AdLog.log(logTag, "onAdPaidEvent $screenKey")
            }
        })



        AdLog.log(logTag, "loadNativeAd: start load $screenKey")
        // Starts only after the listener is set, so every callback for this load reaches it.
        adLoader.loadAd(context, screenKey)
    }
}
