/*
 * Holds one full-screen ad object for a screen key and decides whether and how to show it. The
 * constructor builds the ad through initFullAdEcpm and registers a network callback, and
 * startLoadAd loads it. Before showing, showFullAd checks for a missing ad, a premium user, the
 * network and the timerDone flag; showAdWithDialog then shows a loaded ad after an 800 ms loading
 * dialog or starts loadAndShow otherwise. The shared fullAdEcpm field is dropped and rebuilt by
 * onAdClosed and by the network callback when showWhenLoaded is set, and adShowing is mirrored
 * into the OpenAdEcpm singleton.
 */
package app.fullad

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import config.ConfigManager
import analytics.EventType
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.melbeto.musicmixer.djmixer.base.GlobalApplication
import mediation.LoaderMode
import revenue.AdRevenueTracker
import ecpm.AdsListener
import ecpm.FullAdEcpm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.adcore.AdDismissListener
import callback.FullAdCallback
import utils.AdLog
import utils.NetworkUtils
import premium.PremiumChecker

class FullAdEcpmPreload(
    val screenKey: String,
    private val keyList: Array<String>,
    private val loadingDialogListener: AdDismissListener
) {
    /**
     * Null after destroyFullAd or during a reload; startLoadAd rebuilds it, while showFullAd
     * reports false when it is null.
     */
    private var fullAdEcpm: FullAdEcpm? = null
    private val tag = FullAdEcpmPreload::class.java.simpleName
    /**
     * Becomes true only in onAdShow and is reset to false on close, on failure and on every early
     * return; read through isAdShowing and passed to the caller's onResult.
     */
    private var adShowing: Boolean = false
    /**
     * Unless showFullAd gets isForce, it refuses to show until this is true; nothing in this class
     * sets it.
     */
    var timerDone = false
    /**
     * When true, a closed ad is destroyed and reloaded at once, and a regained network reloads an
     * existing ad that is not yet loaded.
     */
    var showWhenLoaded = false
    /**
     * Last activity given to a load or show call; the network callback reloads with it, and
     * destroyFullAd clears it.
     */
    var currentActivity: Activity? = null
    private var loadTimeout = 5000L

    /**
     * Resolved on first use, which is the registerNetworkCallback call made during construction,
     * and reused afterwards.
     */
    private val connectivityManagerLazy =
        lazy { GlobalApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    val isAdShowing: Boolean
        get() = adShowing

    /**
     * Each instance builds its ad and registers its own network callback as soon as it is
     * constructed.
     */
    init {
        initFullAdEcpm()
        registerNetworkCallback()
    }

    /**
     * Expects at least three keys and passes only the first three; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    fun createFullAdEcpm(adKeys: Array<String>): FullAdEcpm {
        return FullAdEcpm.create(adKeys[0], adKeys[1], adKeys[2])
    }

    /**
     * Create native mediation for FullScreenAdEcpm
     *
     * @param adKeys Full Ad keys
     */
    fun createNativeMediationAd(adKeys: Array<String>): FullAdEcpm {
        // Chosen only when keyList has exactly LoaderMode.MEDIATION_DROP.keyCount entries, and the
        // whole array is passed on.
        return FullAdEcpm.createNative(LoaderMode.MEDIATION_DROP, adKeys)
    }

    /**
     * Checks run in order: missing ad, premium user, no loaded ad with no network, then timer not
     * done without force. Each failure resets adShowing and reports false at once. An ad that is
     * already loaded is still shown offline, because the network check needs both conditions.
     */
    fun showFullAd(activity: Activity, listener: FullAdCallback, isForce: Boolean) {
        currentActivity = activity
        AdLog.log(tag, "showFullAd $screenKey")
        if (fullAdEcpm == null) {
            AdLog.log(tag, "fullAdEcpm is null")
            setAdShowing(false)
            listener.onResult(false)
            return
        }

        if (PremiumChecker.isPremium()) {
            AdLog.log(tag, "ad not showed: premium $screenKey")
            setAdShowing(false)
            listener.onResult(false)
            return
        }
        if (!fullAdEcpm!!.isLoaded() && !NetworkUtils.isNetworkAvailable(activity)) {
            AdLog.log(tag, "ad not showed no network $screenKey")
            setAdShowing(false)
            listener.onResult(false)
            return
        }
        if (!timerDone && !isForce) {
            AdLog.log(tag, "showFullAd: ad not showed timer delay $screenKey")
            setAdShowing(false)
            listener.onResult(false)
            return
        }
        // Cleared before showing so an earlier true value cannot reach the result; it turns true
        // again only in onAdShow.
        setAdShowing(false)
        showAdWithDialog(activity, object : AdsListener {
            override fun onAdLoading() {
                AdLog.log(tag, "showFullAd: onAdLoading $screenKey")
                loadingDialogListener.showLoading()
            }

            override fun onAdLoadFailed() {
                AdLog.log(tag, "showFullAd: onAdLoadFailed $screenKey")
                loadingDialogListener.onDismiss()
                // onResult receives the flag before it is reset, so after a failed load it is
                // false unless an earlier onAdShow set it.
                listener.onResult(isAdShowing)
                setAdShowing(false)
            }

            override fun onAdPaidEvent(valueMicros: Long, currencyCode: String) {
                AdLog.log(tag, "showFullAd: onAdPaidEvent $screenKey")
                sendPaidEvent(valueMicros, currencyCode)
            }

            override fun onAdClosed() {
                AdLog.log(tag, "showFullAd: onAdClosed $screenKey")
                loadingDialogListener.onDismiss()
                // Passes true when onAdShow ran before the close, so the caller learns the ad was
                // actually shown.
                listener.onResult(isAdShowing)
                setAdShowing(false)
                // The used ad is destroyed and a fresh one built and loaded, so the next show can
                // find a loaded ad.
                if (showWhenLoaded) {
                    fullAdEcpm?.destroy()
                    fullAdEcpm = null
                    startLoadAd(activity)
                }
            }

            override fun onAdLoaded() {
                AdLog.log(tag, "showFullAd: onAdLoaded $screenKey")
            }

            override fun onAdShow() {
                AdLog.log(tag, "showFullAd: onAdShow $screenKey")
                loadingDialogListener.onDismiss()
                setAdShowing(true)
                logActivityClass(activity)
            }
        })
    }

    /**
     * Rebuilds the ad if it was destroyed, then loads only with network and a non-premium user;
     * the listener added here only logs.
     */
    fun startLoadAd(activity: Activity) {
        currentActivity = activity
        if (fullAdEcpm == null) {
            initFullAdEcpm()
        }

        AdLog.log(tag, "Start Load Ad $screenKey")
        if (NetworkUtils.isNetworkAvailable(activity) && !PremiumChecker.isPremium()) {
            fullAdEcpm?.addLoadListener(object : AdsListener {
                override fun onAdLoading() {
                    AdLog.log(tag, "startLoadAd: onAdLoading $screenKey")
                }

                override fun onAdLoadFailed() {
                    AdLog.log(tag, "startLoadAd: onAdLoadFailed $screenKey")
                }

                override fun onAdLoaded() {
                    AdLog.log(tag, "startLoadAd: onAdLoaded $screenKey")
                }
            })
            fullAdEcpm?.load(activity)
        } else {
            AdLog.log(tag, "startLoadAd: ad not loaded $screenKey")
        }
    }

    /**
     * Records the activity and then does exactly what showFullAd does; loading, if needed, happens
     * inside showAdWithDialog.
     */
    fun startLoadAndShowAd(activity: Activity, listener: FullAdCallback, isForce: Boolean) {
        currentActivity = activity
        AdLog.log(tag, "startLoadAndShowAd $screenKey")
        showFullAd(activity, listener, isForce)
    }

    /**
     * Relies on showFullAd having checked that fullAdEcpm is not null. A loaded ad is shown once
     * the loading dialog has been up for 800 ms on the main looper. Otherwise the listener is
     * attached for show events and loadAndShow starts.
     */
    private fun showAdWithDialog(activity: Activity, adsListener: AdsListener) {
        if (fullAdEcpm!!.isLoaded()) {
            AdLog.log(tag, "show dialog and show ad $screenKey")
            loadingDialogListener.showLoading()
            Handler(Looper.getMainLooper()).postDelayed({
                loadingDialogListener.onDismiss()
                // destroyFullAd may have dropped the ad during the delay; the show then fails.
                val ad = fullAdEcpm ?: return@postDelayed adsListener.onAdLoadFailed()
                ad.setAdListener(adsListener)
                ad.show(activity)
            }, 800)
        } else {
            // onAdLoading opens the loading dialog through the listener built in showFullAd.
            if (fullAdEcpm!!.isLoading()) {
                adsListener.onAdLoading()
            }
            fullAdEcpm!!.addShowListener(adsListener)
            fullAdEcpm!!.loadAndShow(activity)
        }
    }

    /**
     * After this, showFullAd reports false until startLoadAd rebuilds the ad.
     */
    fun destroyFullAd() {
        AdLog.log(tag, "Destroy Full Ad $screenKey")
        fullAdEcpm?.destroy()
        fullAdEcpm = null
        currentActivity = null
    }

    fun getConnectivityManager(): ConnectivityManager {
        return connectivityManagerLazy.value
    }

    private fun initFullAdEcpm() {
        AdLog.log(tag, "initFullAdEcpm")
        // A key array whose size equals MEDIATION_DROP's key count selects native mediation; any
        // other size goes to FullAdEcpm.create, which reads the first three keys.
        fullAdEcpm =
            if (keyList.size == LoaderMode.MEDIATION_DROP.keyCount) {
                createNativeMediationAd(keyList)
            } else {
                createFullAdEcpm(keyList)
            }
        // Default 5000 ms; setLoadTimeout's value is kept for every recreated ad. Auto-load is off,
        // so loads happen only through startLoadAd or loadAndShow.
        fullAdEcpm?.setTimeout(loadTimeout)
        fullAdEcpm?.setAutoLoad(false)
    }

    private fun logActivityClass(activity: Activity) {
        // Called from onAdShow, so each shown ad logs the activity's simple class name under
        // cls_name_log as an INTERSTITIAL_ADS event.
        val className = activity::class.simpleName
        val bundle = Bundle()
        bundle.putString("cls_name_log", className)
        ConfigManager.getInstance(activity).logEvent(EventType.INTERSTITIAL_ADS, bundle)
    }

    private fun registerNetworkCallback() {
        // Only networks with internet capability trigger the callback.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        getConnectivityManager().registerNetworkCallback(
            networkRequest,
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    AdLog.log(tag, "Network Available")
                    // Reloads only when showWhenLoaded is set and an ad exists but is not loaded;
                    // a destroyed (null) ad is left alone.
                    if (showWhenLoaded && fullAdEcpm != null && !fullAdEcpm!!.isLoaded()) {
                        // Reload off the network callback thread
                        CoroutineScope(Dispatchers.Main).launch {
                            // Without a remembered activity there is nothing to load into, so no
                            // reload happens.
                            val activity = currentActivity ?: return@launch
                            fullAdEcpm?.destroy()
                            fullAdEcpm = null
                            startLoadAd(activity)
                        }
                    }
                }
            })
    }

    /**
     * Forwards each paid event's micro-unit value and currency code to the revenue tracker.
     */
    fun sendPaidEvent(valueMicros: Long, currencyCode: String) {
        AdRevenueTracker.track(valueMicros, currencyCode)
    }

    /**
     * Keeps the open-ad singleton's showing flag in step with this one.
     */
    fun setAdShowing(adShowing: Boolean) {
        this.adShowing = adShowing
        OpenAdEcpm.getInstance().setShowing(adShowing)
    }

    /**
     * Updates the live ad right away; when the ad is null, only the stored value changes.
     */
    fun setLoadTimeout(timeout: Long) {
        loadTimeout = timeout
        fullAdEcpm?.setTimeout(timeout)
    }
}
