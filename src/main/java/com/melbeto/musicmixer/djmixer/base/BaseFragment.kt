/*
 * Base fragment that inflates a data-binding layout and drives ad display for its subclass.
 * Subclasses supply a layout id and optional key arrays for banner, interstitial, native and
 * app-open ads. onViewCreated turns those arrays into loaders before calling the subclass hooks.
 * Every show method first checks network and premium status, then consent, and reports the outcome
 * through the caller's listener. onDestroyView releases the loaders, and the native ad is released
 * under this fragment's own key.
 */
package com.melbeto.musicmixer.djmixer.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.consent.AdFrequencyManager
import app.consent.AdLoader
import app.consent.ConsentManager
import app.consent.ConsentManager.CmpResult
import app.consent.NativeAdViewFactory
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.google.android.gms.ads.nativead.NativeAdView
import mediation.LoaderMode
import revenue.AdRevenueTracker
import banner.BannerAd
import banner.BannerAdListener
import nativead.NativeAdEcpmLoader
import nativead.NativeAdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import appopen.AppOpenAd
import adsize.AdHeightMode
import adsize.BannerSize
import utils.AdLog
import utils.NetworkUtils
import utils.TaskRunner
import app.util.ClickGuard
import premium.PremiumChecker

/**
 * VB is the generated binding class for the layout returned by getLayoutId.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    /**
     * Set once in onCreateView and kept across view recreation, so it can outlive a single view
     * lifecycle.
     */
    lateinit var mBinding: VB
    /**
     * The host context from onAttach; the ad methods cast it to Activity, so the host must be an
     * Activity.
     */
    lateinit var mContext: Context

    //Admob

    private var interstitialAd: AdLoader? = null
    /**
     * Each loader stays null until initAdKeys finds a non-empty key array for it, and every later
     * use goes through a safe call.
     */
    private var bannerAd: BannerAd? = null
    private var nativeAd: NativeAdEcpmLoader? = null
    private var appOpenAd: AppOpenAd? = null
    /**
     * Log tag built from the runtime subclass name; toString turns a missing simple name into the
     * text "null".
     */
    val fragmentTag = this::class.simpleName.toString()
    /**
     * Per-instance key passed to both the native show and destroy calls, so the destroy call
     * targets what this fragment showed.
     */
    private var adKey: String = ClickGuard.newKey()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutView = getLayoutId()
        // Reuses an existing binding when the view is recreated, for example after returning from
        // the back stack, instead of inflating again.
        if (!::mBinding.isInitialized) {
            mBinding = DataBindingUtil.inflate(inflater, layoutView, container, false)
        }
        // Rebinds the lifecycle owner to the current view lifecycle, because the old one ends in
        // each onDestroyView.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onDestroyView() {
        interstitialAd?.destroy()
        // For premium users the banner is not destroyed here, while the interstitial is destroyed
        // in all cases.
        if (!PremiumChecker.isPremium())
            bannerAd?.destroy()
        destroyNativeAd()
        super.onDestroyView()
    }

    open fun onBeforeViewCreated() {
    }

    abstract fun initView(view: View)

    abstract fun onInitData()

    open fun onAfterViewCreated() {

    }

    /**
     * A null or empty array skips that ad type. An array whose size equals
     * LoaderMode.MEDIATION_DROP.keyCount builds a mediated loader, and any other size builds a
     * standard loader from the first three keys.
     */
    private fun initAdKeys() {
        getInterstitialKeys()?.let { keys ->
            if (keys.isNotEmpty()) {
                if (keys.size == LoaderMode.MEDIATION_DROP.keyCount) {
                    initMediationInterstitialAd(keys)
                } else {
                    initInterstitialAd(keys)
                }
                // Registered only when interstitial keys were given, so interstitial state changes
                // are passed to OpenAdEcpm's open-ad state.
                interstitialAd?.setStateListener(object : AdLoader.StateListener {
                    override fun onStateChanged(openAd: Boolean) {
                        OpenAdEcpm.getInstance().setOpenAdState(openAd)
                    }
                })
            }
        }
        getBannerKeys()?.let { keys ->
            when {
                keys.isEmpty() -> Unit
                keys.size == LoaderMode.MEDIATION_DROP.keyCount -> initMediationBannerAd(keys)
                else -> initBannerAd(keys)
            }
        }
        getNativeKeys()?.let { keys ->
            when {
                keys.isEmpty() -> Unit
                keys.size == LoaderMode.MEDIATION_DROP.keyCount -> initNativeAdMediation(keys)
                else -> initNativeAd(keys)
            }
        }
        getAppOpenKeys()?.let { keys ->
            when {
                keys.isEmpty() -> Unit
                keys.size == LoaderMode.MEDIATION_DROP.keyCount -> initMediationAppOpenAd(keys)
                else -> initAppOpenAd(keys)
            }
        }
    }

    /**
     * Reads indexes 0 to 2, so a non-mediation banner array must hold at least three keys; any
     * extra keys are ignored.
     */
    private fun initBannerAd(keys: Array<String>) {
        bannerAd = BannerAd.create(
            keys[0],
            keys[1],
            keys[2]
        )
    }

    private fun initInterstitialAd(keys: Array<String>) {
        interstitialAd = AdLoader.create(
            keys[0],
            keys[1],
            keys[2]
        )
    }

    private fun initNativeAdMediation(keys: Array<String>) {
        nativeAd = NativeAdEcpmLoader.createMediated(
            LoaderMode.MEDIATION_DROP,
            keys
        )
    }

    private fun initNativeAd(keys: Array<String>) {
        nativeAd = NativeAdEcpmLoader.create(
            keys[0],
            keys[1],
            keys[2]
        )
    }

    /**
     * Returns null by default, which leaves this ad type unused; the other key getters below
     * follow the same rule.
     */
    open fun getBannerKeys(): Array<String>? {
        return null
    }

    open fun getInterstitialKeys(): Array<String>? {
        return null
    }

    open fun getNativeKeys(): Array<String>? {
        return null
    }

    open fun getAppOpenKeys(): Array<String>? {
        return null
    }

    abstract fun getLayoutId(): Int


    /**
     * Affects only the interstitial loader; the other loaders are not touched.
     */
    open fun setAdsEnabled(enable: Boolean) {
        interstitialAd?.setAdsEnabled(enable)
    }

    open fun loadAndShowBannerAd(
        activity: Activity,
        view: ViewGroup,
        bannerAdListener: BannerAdListener,
        adSize: BannerSize
    ) {
        // With no network, a premium user, or no banner loader, the listener gets onAdFailed right
        // away and no consent check runs.
        if (!NetworkUtils.isNetworkAvailable(activity) || PremiumChecker.isPremium() || bannerAd == null) {
            bannerAdListener.onAdFailed()
            return
        }

        if (ConsentManager.canRequestAds()) {
            bannerAd?.setListener(bannerAdListener)
            bannerAd?.show(activity, view, adSize)
        } else {
            // Without consent the consent form is loaded first. The banner is shown after a
            // consent, a refusal or a form load error, and IGNORE reports a failure. Any other
            // result calls neither path, so the listener is never called.
            ConsentManager.loadConsentForm(mContext as Activity, true) { result ->
                AdLog.log(fragmentTag, "loadAndShowBannerAd: ${result.name}")
                when (result) {
                    CmpResult.CONSENT,
                    CmpResult.LOAD_ERROR,
                    CmpResult.DO_NOT_CONSENT -> {
                        bannerAd?.setListener(bannerAdListener)
                        bannerAd?.show(activity, view, adSize)
                    }

                    CmpResult.IGNORE -> {
                        bannerAdListener.onAdFailed()
                    }

                    else -> {}
                }
            }
        }
    }

    open fun onAdRevenuePaid(revenue: Long, currencyCode: String) {
        AdRevenueTracker.track(revenue, currencyCode)
    }

    /**
     * Passes the value to the interstitial loader's setAdRevenue; does nothing when no
     * interstitial loader exists.
     */
    open fun setInterstitialTimeout(value: Long) {
        interstitialAd?.setAdRevenue(value)
    }

    fun initAppOpenAd(keyAds: Array<String>) {
        appOpenAd = AppOpenAd.create(
            keyAds[0],
            keyAds[1],
            keyAds[2]
        )
        // Only the standard app-open loader is enabled here; the mediated one built in
        // initMediationAppOpenAd is not.
        appOpenAd?.setAdsEnabled(true)
    }

    open fun initMediationBannerAd(keyAds: Array<String>) {
        bannerAd = BannerAd.createMediated(LoaderMode.MEDIATION_DROP, keyAds)
    }

    fun initMediationInterstitialAd(keyAds: Array<String>) {
        interstitialAd = AdLoader.createMediated(LoaderMode.MEDIATION_DROP, keyAds)
    }

    fun initMediationAppOpenAd(keyAds: Array<String>) {
        appOpenAd = AppOpenAd.createMediated(LoaderMode.MEDIATION_DROP, keyAds)
    }

    open fun loadNativeAd(
        view: ViewGroup,
        nativeAdView: NativeAdView?,
        onLoadNativeAds: AdLoadListener,
    ) {
        // With no view supplied, a 300dp app-install layout is inflated from the host Activity.
        // Both branches load at HEIGHT_300DP.
        if (nativeAdView == null) {
            val adView =
                NativeAdViewFactory.inflateAppInstall300Ad(mContext as Activity)
            loadNativeAdInternal(
                view,
                adView,
                AdHeightMode.HEIGHT_300DP,
                onLoadNativeAds
            )
        } else {
            loadNativeAdInternal(
                view,
                nativeAdView,
                AdHeightMode.HEIGHT_300DP,
                onLoadNativeAds
            )
        }

    }

    private fun loadNativeAdInternal(
        view: ViewGroup,
        mNativeAdView: NativeAdView,
        adSizeAdvanced: AdHeightMode,
        onLoadNativeAds: AdLoadListener,
    ) {
        // All checks and the show call run inside the task posted to TaskRunner, not in the
        // caller's frame.
        TaskRunner.getInstance().post {
            // Offline or premium reports onAdClosed, not onAdFailed, so callers treat this case
            // like a dismissed ad.
            if (!NetworkUtils.isNetworkAvailable(mContext) || PremiumChecker.isPremium()) {
                onLoadNativeAds.onAdClosed()
                return@post
            }

            // Each NativeAdListener callback is forwarded to the caller's AdLoadListener, and
            // revenue goes through this fragment's overridable onAdRevenuePaid.
            if (ConsentManager.canRequestAds()) {
                nativeAd?.show(
                    mContext as Activity,
                    view,
                    mNativeAdView,
                    adSizeAdvanced,
                    object : NativeAdListener() {
                        override fun onAdLoaded() {
                            onLoadNativeAds.onAdLoaded()
                        }

                        override fun onAdFailed() {
                            onLoadNativeAds.onAdFailed()
                        }

                        override fun onAdClosed() {
                            onLoadNativeAds.onAdClosed()
                        }

                        override fun onAdRevenuePaid(revenue: Long, currencyCode: String) {
                            this@BaseFragment.onAdRevenuePaid(revenue,currencyCode)
                        }
                    },
                    adKey
                )
            } else {
                // Follows the same consent rules as the banner. After a consent, a refusal or a
                // form error the same show call is made, IGNORE reports onAdClosed, and other
                // results leave the listener uncalled.
                ConsentManager.loadConsentForm(mContext as Activity, true) { result ->
                    AdLog.log(fragmentTag, "showNativeAd: ${result.name}")
                    when (result) {
                        CmpResult.CONSENT,
                        CmpResult.LOAD_ERROR,
                        CmpResult.DO_NOT_CONSENT -> {
                            nativeAd?.show(
                                mContext as Activity,
                                view,
                                mNativeAdView,
                                adSizeAdvanced,
                                object : NativeAdListener() {
                                    override fun onAdLoaded() {
                                        onLoadNativeAds.onAdLoaded()
                                    }

                                    override fun onAdFailed() {
                                        onLoadNativeAds.onAdFailed()
                                    }

                                    override fun onAdClosed() {
                                        onLoadNativeAds.onAdClosed()
                                    }

                                    override fun onAdRevenuePaid(revenue: Long, currencyCode: String) {
                                        this@BaseFragment.onAdRevenuePaid(revenue,currencyCode)
                                    }
                                },
                                adKey
                            )
                        }

                        CmpResult.IGNORE -> {
                            onLoadNativeAds.onAdClosed()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    open fun destroyBannerAd() {
        bannerAd?.destroy()
    }

    /**
     * Skipped for premium users, matching the premium check that stops native loads from starting.
     */
    open fun destroyNativeAd() {
        if (!PremiumChecker.isPremium())
            nativeAd?.destroy(adKey)
    }

    /**
     * Resets the shared AdFrequencyManager instance, so the reset reaches beyond this fragment's
     * own loaders.
     */
    fun destroyAdCache() {
        AdFrequencyManager.getInstance().reset()
    }

    open fun showInterstitialAd(listener: AdLoader.AdLoadCallback) {
        // Reports false at once when offline or premium.
        if (!NetworkUtils.isNetworkAvailable(mContext) || PremiumChecker.isPremium()) {
            listener.onResult(false)
            return
        }
        // If no interstitial loader was built, show is skipped and the listener is never called.
        if (ConsentManager.canRequestAds()) {
            interstitialAd?.show(mContext as Activity, listener)
        } else {
            ConsentManager.loadConsentForm(mContext as Activity, true) { result ->
                AdLog.log(fragmentTag, "startLoadAndShowFullAd: ${result.name}")
                when (result) {
                    CmpResult.CONSENT,
                    CmpResult.LOAD_ERROR,
                    CmpResult.DO_NOT_CONSENT -> {
                        interstitialAd?.show(mContext as Activity, listener)
                    }

                    CmpResult.IGNORE -> {
                        listener.onResult(false)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * initAdKeys runs before initView, so loaders exist when the subclass starts ads from its view
     * setup. onBeforeViewCreated and onAfterViewCreated both run after initView, in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdKeys()
        initView(view)
        onBeforeViewCreated()
        onAfterViewCreated()
        // Runs onInitData 200 ms later on the main thread, after the first layout pass has been
        // scheduled.
        Handler(Looper.getMainLooper()).postDelayed({
            onInitData()
        }, 200)
        // Consumes every touch on the root and calls performClick, so touches on the root do not
        // pass to views beneath the fragment.
        this.mBinding.root.setOnTouchListener { _: View, _: MotionEvent ->
            this.mBinding.root.performClick()
            true
        }
    }

    /**
     * Callback for native ad loads; onAdClosed is also used for offline, premium and
     * ignored-consent cases.
     */
    interface AdLoadListener {
        fun onAdLoaded()
        fun onAdFailed()
        fun onAdClosed()
    }

    // onPreExecute and onPostExecute run in the scope's context, doInBackground on a background dispatcher
    fun <R> CoroutineScope.executeAsyncTask(
        onPreExecute: () -> Unit,
        doInBackground: () -> R,
        onPostExecute: (R) -> Unit,
    ) = launch {
        onPreExecute()
        // Only doInBackground moves to Dispatchers.IO; the result is handed back to the scope's
        // context for onPostExecute.
        val result = withContext(Dispatchers.IO) {
            doInBackground()
        }
        onPostExecute(result)
    }

}
