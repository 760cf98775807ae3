/*
 * Keeps two preloading interstitial handlers, one per screen key, and serves as their dismiss
 * listener so that a shared loading dialog can be shown and hidden around each ad. Callers set the
 * dialog with initLoadingDialog and start a load with loadInterstitial. They then show the ad with
 * showInterstitial, or with forceShowInterstitial, which loads and shows in one step. Both show
 * calls pass the current frequency from AdFrequencyManager. releaseAll releases the frequency
 * manager and destroys every handler.
 */
package app.ads

import android.app.Activity
import app.adcore.AdDismissListener
import app.config.AdConfig
import app.config.AdConfigState
import app.consent.AdFrequencyManager
import app.dialog.LoadingDialog
import app.fullad.FullAdEcpmPreload
import callback.FullAdCallback
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.GlobalApplication

object InterstitialAdManager : AdDismissListener {
    val interstitialAds: HashMap<String, FullAdEcpmPreload> = HashMap()
    /**
     * Stays null until initLoadingDialog is called, and again once its activity is destroyed
     * (BaseActivity.onDestroy). While null, showLoading and onDismiss do nothing.
     */
    var loadingDialog: LoadingDialog? = null
    init {
        val drumpadIds = orderIds("ca-app-pub-0000000000000000/0000000003", "ca-app-pub-0000000000000000/0000000004")
        // Result unused
        orderIds("ca-app-pub-0000000000000000/0000000005", "ca-app-pub-0000000000000000/0000000006")
        val electricDrumIds = orderIds("ca-app-pub-0000000000000000/0000000007", "ca-app-pub-0000000000000000/0000000008")
        val interstitialDrumpad =
            FullAdEcpmPreload("inter_drumpad", drumpadIds, this).apply {
                // Under the CTR_SPAM config state the ad is flagged to show as soon as it loads,
                // and its timer counts as already done. Any other state clears both flags.
                if (AdConfig.getInstance().getState() == AdConfigState.CTR_SPAM) {
                    showWhenLoaded = true
                    timerDone = true
                } else {
                    showWhenLoaded = false
                    timerDone = false
                }
                setLoadTimeout(5000L)
            }
        val interstitialElectricDrum =
            FullAdEcpmPreload("inter_electric_drum", electricDrumIds, this).apply {
                if (AdConfig.getInstance().getState() == AdConfigState.CTR_SPAM) {
                    showWhenLoaded = true
                    timerDone = true
                } else {
                    showWhenLoaded = false
                    timerDone = false
                }
                setLoadTimeout(5000L)
            }
        // A lookup with any key not registered here makes load, show and force-show do nothing.
        interstitialAds[interstitialDrumpad.screenKey] = interstitialDrumpad
        interstitialAds[interstitialElectricDrum.screenKey] = interstitialElectricDrum
    }

    /**
     * Handlers call both hooks through AdDismissListener, and both do nothing until loadingDialog
     * has been set.
     */
    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun onDismiss() {
        loadingDialog?.dismiss()
    }

    /**
     * The dialog keeps this activity until another call replaces it or the activity is destroyed.
     */
    fun initLoadingDialog(activity: Activity) {
        // The message comes from the application context, so only the dialog itself holds the
        // activity.
        val message = GlobalApplication.context.resources.getString(R.string.loading_ad)
        loadingDialog = LoadingDialog(activity, message)
    }

    fun loadInterstitial(activity: Activity, screenKey: String) {
        interstitialAds[screenKey]?.startLoadAd(activity)
    }

    fun showInterstitial(activity: Activity, screenKey: String, listener: FullAdCallback) {
        interstitialAds[screenKey]?.apply {
            showFullAd(activity, listener, AdFrequencyManager.getInstance().getAdFrequency())
        }
    }

    fun forceShowInterstitial(activity: Activity, screenKey: String, listener: FullAdCallback) {
        interstitialAds[screenKey]?.apply {
            startLoadAndShowAd(activity, listener, AdFrequencyManager.getInstance().getAdFrequency())
        }
    }

    fun releaseAll() {
        AdFrequencyManager.getInstance().release()
        interstitialAds.values.forEach {
            it.destroyFullAd()
        }
    }

    /**
     * Returns [fallback, primary] when the config reverses id order, and [primary, fallback]
     * otherwise. For example, ids A and B give [B, A] under reversal.
     */
    fun orderIds(primary: String, fallback: String): Array<String> {
        return if (AdConfig.getInstance().isReversedIdOrder()) {
            arrayOf(fallback, primary)
        } else {
            arrayOf(primary, fallback)
        }
    }

    fun resetCounter() {
        AdFrequencyManager.getInstance().resetCounter()
    }
}
