/*
 * Manages one banner ad for a single screen. It builds a loader from the key list, loads ads into
 * a reusable BannerAdView, and places that view in whatever container fillAd is given. The
 * listener registered in loadBannerAd sets the loading, loaded, shown and clicked flags, and those
 * flags decide whether another load may start. loadDisabled and autoReloadEnabled decide whether
 * fillAd, destroy and a network callback registered at construction may start a reload.
 */
package app.banner

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.view.ViewGroup
import adsize.BannerSize
import banner.BannerAdListener
import app.loader.BannerAdLoader
import mediation.LoaderMode
import premium.PremiumChecker
import revenue.AdRevenueTracker
import utils.AdLog
import utils.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerAdController(
    private val context: Context,
    private val screenKey: String,
    keyList: Array<String>
) {

    private val tag: String = this::class.java.simpleName

    // A key list of the mediation mode's size selects the mediation loader
    private val ecpmLoader: BannerAdLoader by lazy {
        if (keyList.size == LoaderMode.MEDIATION_DROP.keyCount) {
            buildMediationLoader(keyList)
        } else {
            // The eCPM loader reads indices 0, 1 and 2, so any other key list needs at least three
            // entries. The loader is created on first use, not when the controller is built.
            buildEcpmLoader(keyList)
        }
    }

    /**
     * One view is kept for the controller's whole life, and fillAd moves it between parents.
     */
    private val bannerView: BannerAdView by lazy { BannerAdView(context) }

    private val connectivityManager by lazy { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    /**
     * Holds the parent that last received bannerView; destroy detaches the view from it and clears
     * it.
     */
    private var adContainer: ViewGroup? = null

    /**
     * Only read when a load starts, so setAdSize affects the next load, not an ad already shown.
     */
    private var adSize = BannerSize.HEIGHT_ADAPTIVE_BANNER

    /**
     * These flags are written by the listener callbacks, so isLoading becomes true only once the
     * loader reports onAdLoading.
     */
    private var isLoading = false
    private var isLoaded = false
    private var isShown = false
    private var isClicked = false
    private var autoReloadEnabled = false
    /**
     * Blocks fillAd, loadBannerAd and every reload path until enableLoadAd clears it.
     */
    private var loadDisabled = false

    init {
        // The callback stays registered from construction onward.
        registerNetworkListener()
    }

    private fun buildEcpmLoader(adKeys: Array<String>): BannerAdLoader = BannerAdLoader.createEcpm(adKeys[0], adKeys[1], adKeys[2])
    private fun buildMediationLoader(adKeys: Array<String>): BannerAdLoader = BannerAdLoader.createWithMode(LoaderMode.MEDIATION_DROP, adKeys)


    /**
     * The banner leaves the screen's container in any case; loader teardown happens only for a
     * loaded ad. In both branches the ad reloads when auto reload is on and loading is not disabled.
     */
    fun destroy() {
        adContainer?.removeView(bannerView)
        adContainer = null
        if (isLoaded) {
            isLoaded = false
            AdLog.log(tag, "onAdDestroy $screenKey")
            try {
                bannerView.bannerAdContainer.removeAllViews()
                ecpmLoader.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (autoReloadEnabled && !loadDisabled) {
                    loadBannerAd()
                }
            }
        } else {
            if (autoReloadEnabled && !loadDisabled) {
                loadBannerAd()
            }
        }
    }

    /**
     * This only blocks later loads; a load already running still delivers its callbacks.
     */
    fun disableLoadAd() {
        AdLog.log(tag, "disableLoadAd $screenKey")
        loadDisabled = true
    }

    fun enableLoadAd() {
        loadDisabled = false
    }

    fun getScreenKey(): String = screenKey

    /**
     * Besides storing the size, it adds a banner-sized layout to the loading placeholder.
     */
    fun setAdSize(adSizeBanner: BannerSize) {
        adSize = adSizeBanner
        bannerView.applyBannerStyle()
    }

    fun fillAd(parent: ViewGroup) {
        if (loadDisabled) {
            AdLog.log(tag, "fillAd: destroyed")
            return
        }


        if (PremiumChecker.isPremium()) {
            AdLog.log(tag, "fillAd: premium")
            return
        }

        // With nothing loaded or loading, the view is attached only when auto reload is on. The
        // load started here shows the placeholder inside the view.
        if (!isLoaded && !isLoading) {
            AdLog.log(tag, "fillAd: not loaded")
            if (!autoReloadEnabled) {
                return
            }
            loadBannerAd()
        }



        try {
            // A view can have only one parent, so addView would throw if bannerView were still
            // attached elsewhere.
            if (bannerView.parent != null) {
                (bannerView.parent as ViewGroup).removeView(bannerView)
            }
            adContainer = parent
            parent.addView(bannerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun loadBannerAd(callback: ((Boolean) -> Unit)? = null) {

        // When a guard returns early, the callback is never invoked.
        if (isLoading) {
            AdLog.log(tag, "loadBannerAd: ad loading $screenKey")
            return
        }

        // A loaded ad that has not been shown yet is kept; once onAdShow has fired, a new load may
        // replace it.
        if (isLoaded && !isShown) {
            AdLog.log(tag, "loadBannerAd: ad ready $screenKey")
            return
        }

        if (loadDisabled || !NetworkUtils.isNetworkAvailable(context) || PremiumChecker.isPremium()) {
            return
        }

        isLoading = false
        isLoaded = false
        isShown = false
        isClicked = false

        // The listener is replaced on every call, so only the latest call's callback receives true
        // on load or false on failure.
        ecpmLoader.setAdListener(object : BannerAdListener {
            override fun onAdClick() {
                isClicked = true
                AdLog.log(tag, "onAdClick $screenKey")
            }

            override fun onAdFailed() {
                bannerView.shimmer.hideLoading()
                isLoading = false
                isLoaded = false
                AdLog.log(tag, "onAdLoadFailed $screenKey")
                callback?.invoke(false)
            }

            override fun onAdLoaded() {
                bannerView.shimmer.hideLoading()
                isLoading = false
                isLoaded = true
                AdLog.log(tag, "onAdLoaded $screenKey")
                callback?.invoke(true)
            }

            override fun onAdLoading() {
                isLoading = true
                bannerView.shimmer.showLoading()
                AdLog.log(tag, "onAdLoading $screenKey")
            }

            override fun onPaidEvent(valueMicros: Long, currencyCode: String) {
                AdRevenueTracker.track(valueMicros, currencyCode)
                AdLog.log(tag, "onAdPaidEvent $screenKey")
            }

            override fun onAdShow() {
                isShown = true
                AdLog.log(tag, "onAdShow $screenKey")
            }
        })

        // The ad renders into the inner container of bannerView, beside the placeholder.
        ecpmLoader.loadAd(context, bannerView.bannerAdContainer, adSize)
    }

    private fun registerNetworkListener() {

        val networkRequest =
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

        connectivityManager.registerNetworkCallback(networkRequest, object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)

                // The check skips reloads while an ad is loaded or loading, so a returning network
                // does not stack loads.
                if (autoReloadEnabled && !loadDisabled && !isLoaded && !isLoading) {
                    // Network callbacks arrive off the main thread, so the load is moved to Main
                    // because it touches views.
                    CoroutineScope(Dispatchers.Main).launch {
                        AdLog.log(tag, "onNetworkAvailable $screenKey")
                        loadBannerAd()
                    }
                }
            }
        })
    }
}
