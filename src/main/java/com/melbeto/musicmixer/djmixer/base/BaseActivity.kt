/*
 * Base activity for data-bound screens: it sets the layout, builds the banner, interstitial and
 * native ad loaders from key arrays supplied by subclasses, and keeps the window in immersive
 * mode. onCreate fixes the call order: binding, loader creation, app-open setup, then the subclass
 * hooks setupViews, onAdsReady, setupListeners and setupClickListeners. The show methods apply one
 * gate in the same order: network and premium checks where present, then consent, falling back to
 * the consent form. The loaders are held in per-activity fields that onDestroy releases. The
 * random adTag ties each native show to its later release.
 */
package com.melbeto.musicmixer.djmixer.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ads.InterstitialAdManager
import app.consent.AdFrequencyManager
import app.consent.AdLoader
import app.consent.ConsentManager
import app.consent.NativeAdViewFactory
import analytics.AdEvent
import config.ConfigManager
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.ui.activity.SplashActivity
import com.melbeto.musicmixer.djmixer.ui.activity.TutorialActivity
import com.google.android.gms.ads.nativead.NativeAdView
import mediation.LoaderMode
import revenue.AdRevenueTracker
import banner.BannerAd
import banner.BannerAdListener
import nativead.NativeAdEcpmLoader
import nativead.NativeAdListener
import appopen.AppOpenListener
import adsize.AdHeightMode
import adsize.BannerSize
import utils.AdLog
import utils.NetworkUtils
import utils.TaskRunner
import app.util.ClickGuard
import utils.LocaleManager
import premium.PremiumChecker

/**
 * VB is the generated data-binding class for the layout returned by getLayoutId().
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    /**
     * Each loader field stays null when the subclass returns null or empty keys, or on the
     * tutorial screen. Every show and setter method then either does nothing or reports failure
     * through its listener.
     */
    private var interstitialAd: AdLoader? = null
    private var nativeAd: NativeAdEcpmLoader? = null
    private var bannerAd: BannerAd? = null
    /**
     * Holds the Kotlin simple name, used here only as the log tag in the ad flows; onCreate
     * shadows it with a local Java simple name.
     */
    val className = this::class.simpleName.toString()

    lateinit var binding: VB
    /**
     * Subclasses override the three key getters to opt into an ad type. Returning null or an empty
     * array leaves that loader null.
     */
    open fun getBannerAdKeys(): Array<String>? {
        return null
    }

    open fun getInterstitialAdKeys(): Array<String>? {
        return null
    }

    open fun getNativeAdKeys(): Array<String>? {
        return null
    }

    /**
     * Wrapping the base context before the activity attaches makes every resource lookup,
     * including the layout inflated in onCreate, use the LocaleManager context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.wrap(newBase))
    }

    /**
     * Made once per activity instance and passed both to showNativeAd and to release, so the
     * release in onDestroy targets this activity's native ads.
     */
    private var adTag = ClickGuard.newKey()
    /**
     * Called from onCreate before setupViews and onAdsReady, so subclasses see loaders already
     * built.
     */
    fun initAds() {
        getInterstitialAdKeys()?.let {
            if (it.isNotEmpty()) {
                // The key count chooses the loader form: a count equal to
                // LoaderMode.MEDIATION_DROP.value passes the whole array in mediation mode; any
                // other non-empty array is read as exactly keys[0], keys[1] and keys[2], so it
                // needs at least three entries or indexing throws.
                if (it.size == LoaderMode.MEDIATION_DROP.value) initInterstitialMediation(it)
                else initInterstitialAd(it)

                // The listener is attached only after one of the two init calls has assigned
                // interstitialAd, and its enabled flag is passed on to OpenAdEcpm.
                val stateListener = object : AdLoader.StateListener {
                    override fun onStateChanged(enabled: Boolean) {
                        OpenAdEcpm.v().C(enabled)
                    }
                }
                interstitialAd?.setStateListener(stateListener)

            }
        }
        getNativeAdKeys()?.let {
            if (it.isNotEmpty()) {
                if (it.size == LoaderMode.MEDIATION_DROP.value) initNativeMediation(it)
                else
                    initNativeAd(it)

            }
        }
        getBannerAdKeys()?.let {
            if (it.isNotEmpty()) {
                if (it.size == LoaderMode.MEDIATION_DROP.value) initBannerMediation(it)
                else initBannerAd(it)
            }
        }
    }

    /**
     * Open so a subclass can build its banner differently; the native and interstitial builders
     * are private.
     */
    open fun initBannerMediation(keyAds: Array<String>) {
        bannerAd = BannerAd.create(LoaderMode.MEDIATION_DROP, keyAds)
    }

    private fun initBannerAd(keys: Array<String>) {
        bannerAd = BannerAd.create(keys[0], keys[1], keys[2])
    }

    private fun initInterstitialAd(keys: Array<String>) {
        interstitialAd = AdLoader.create(keys[0], keys[1], keys[2])
    }

    private fun initInterstitialMediation(keys: Array<String>) {
        interstitialAd = AdLoader.create(LoaderMode.MEDIATION_DROP, keys)
    }

    private fun initNativeMediation(keys: Array<String>) {
        nativeAd = NativeAdEcpmLoader.create(LoaderMode.MEDIATION_DROP, keys)
    }

    private fun initNativeAd(keys: Array<String>) {
        nativeAd = NativeAdEcpmLoader.create(keys[0], keys[1], keys[2])
    }

    /**
     * Runs after setupViews in onCreate, when both the views and the loaders exist, so subclasses
     * can request ads here.
     */
    open fun onAdsReady() {}

    abstract fun getLayoutId(): Int
    open fun setupViews() {}
    abstract fun setupListeners()
    open fun setupClickListeners() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView both inflates the layout and installs it, so binding is valid for every
        // later step of onCreate.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // The binding gets its lifecycle owner before setupViews, so LiveData bound in layouts
        // updates from the start.
        binding.lifecycleOwner = this
        InterstitialAdManager.initLoadingDialog(this)
        val className = this::class.java.simpleName

        // Compares simple class names, so the tutorial screen never creates loaders.
        if (className != TutorialActivity::class.simpleName.toString())
            initAds()

        // Matches by substring, so any activity whose name contains the splash or tutorial name
        // takes the first branch. Only the other screens register the app-open listener below.
        if (className.contains(SplashActivity::class.simpleName.toString())
            || className.contains(TutorialActivity::class.simpleName.toString())
        ) {
            OpenAdEcpm.v().F(true)
        } else {
            OpenAdEcpm.v().I(PremiumChecker.isPremium())
            OpenAdEcpm.v().F(false)

            OpenAdEcpm.v().J(object : AppOpenListener() {
                override fun onAdDismissed() {
                    // A dismissed app-open ad is recorded with AdFrequencyManager, and its revenue
                    // goes through trackAdRevenue so subclasses can override how it is handled.
                    AdFrequencyManager.get().record()
                }

                override fun onAdShown() {
                    super.onAdShown()
                    logEvent(AdEvent.AOA_SHOW_FROM_START.toString(), null)
                }

                override fun onAdRevenuePaid(value: Long, currencyCode: String) {
                    trackAdRevenue(value, currencyCode)
                }

            })
        }

        // Whenever the system reports that bars became visible, onSystemUiVisibilityChange
        // schedules immersive mode to be re-applied.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            onSystemUiVisibilityChange(this, it)
        }
        // The subclass hooks run last, in this order, after ads and window listeners are in place.
        setupViews()
        onAdsReady()
        setupListeners()
        setupClickListeners()
    }

    override fun onDestroy() {
        // Banner and native ads are released only for non-premium users, while the interstitial is
        // released in every case.
        bannerAd?.let {
            if (!PremiumChecker.isPremium())
                it.destroy()
        }
        interstitialAd?.release()
        releaseNativeAd()
        // The shared loading dialog goes with the activity it was made for.
        if (InterstitialAdManager.loadingDialog?.ownerContext() === this)
            InterstitialAdManager.loadingDialog = null
        // super.onDestroy runs after the ad objects are released.
        super.onDestroy()
    }

    private fun releaseNativeAd() {
        if (!PremiumChecker.isPremium())
            nativeAd?.release(adTag)
    }

    /**
     * Runs on every visibility change. Each change with the fullscreen flag cleared posts one more
     * delayed re-hide, so several quick changes give several re-applies.
     */
    private fun onSystemUiVisibilityChange(activity: BaseActivity<VB>, visibility: Int) {
        // Detects if system bars are visible
        if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
            // Wait and hide the bars again after a delay
            Handler(Looper.getMainLooper()).postDelayed({
                // The posted runnable keeps a reference to the activity for the one-second delay,
                // and the call is still made if the activity has been destroyed in the meantime.
                applyImmersiveModeLater(activity)
            }, 1000) // Hide after 1 second
        }
    }

    private fun applyImmersiveModeLater(activity: BaseActivity<VB>) {
        activity.applyImmersiveMode()
    }

    /**
     * Called from onResume, from every focus change and from the delayed re-hide. Repeated calls
     * replace the same settings and listener.
     */
    fun applyImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Set window to NOT fit system windows
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // Get the correct decor view (root of your layout)
            val decorView = window.decorView.findViewById<View>(android.R.id.content)

            // Initialize WindowInsetsControllerCompat with the correct decor view
            val controller = WindowInsetsControllerCompat(window, decorView)

            // Hide the system bars (navigation and status)
            controller.hide(WindowInsetsCompat.Type.systemBars())

            // Set behavior to show bars temporarily when they are swiped
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            // Optionally, you can adjust the root view to handle the insets
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                applyBottomInsets(view, insets)
                // Consume the insets so that they are not passed further
                WindowInsetsCompat.CONSUMED
            }
        }

        // Optionally, hide the ActionBar if present
        supportActionBar?.hide()
        // These legacy flags are set on every API level, including Q and above where the
        // controller path has also run. Setting FULLSCREEN here is what later lets the visibility
        // listener notice when bars reappear.
        val decorView: View = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * Gives the root view a bottom margin equal to the system-bar inset, for example a 48px
     * navigation bar gives bottomMargin 48. Top and side insets are ignored.
     */
    private fun applyBottomInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Only apply the bottom inset
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Adjust the view based on bottom inset only
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        // The cast requires the root's parent to be a FrameLayout; any other layout params type
        // throws ClassCastException.
        layoutParams.bottomMargin = insets.bottom
        view.layoutParams = layoutParams

        return WindowInsetsCompat.CONSUMED
    }

    override fun onResume() {
        super.onResume()
        // Re-applied here because returning from another activity or a dialog can bring the system
        // bars back.
        applyImmersiveMode()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        applyImmersiveMode()
    }

    /**
     * The fragment's simple class name is both its tag and its back-stack entry name, so
     * popFragmentBackStack with that name removes it. isUp picks the slide-from-bottom animations
     * instead of the side slide.
     */
    open fun addFragment(fragment: Fragment, containerId: Int, isUp: Boolean) {
        val fragmentName = fragment::class.java.simpleName
        val transaction = supportFragmentManager.beginTransaction()

        if (isUp) {
            transaction.setCustomAnimations(
                R.anim.slide_in_bottom,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out_bottom
            )
        } else
            transaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out)

        transaction.add(containerId, fragment, fragmentName)
        transaction.addToBackStack(fragmentName)
        // Commits even after the state is saved, so the call never throws then, but the
        // transaction may not survive a state restore.
        transaction.commitAllowingStateLoss()
    }

    open fun setInterstitialTimeout(value: Long) {
        interstitialAd?.setTimeout(value)
    }

    open fun trackAdRevenue(value: Long, currencyCode: String) {
        AdRevenueTracker.track(value, currencyCode)
    }

    /**
     * The inclusive flag also pops the named entry itself. When the state is already saved the
     * call does nothing and gives no signal.
     */
    open fun popFragmentBackStack(name: String?) {
        val fm = supportFragmentManager
        if (!fm.isStateSaved) {
            fm.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    open fun setInterstitialEnabled(enabled: Boolean) {
        interstitialAd?.setEnabled(enabled)
    }

    /**
     * Gate order: the network is needed and the user must not be premium, otherwise the listener
     * gets onAdClosed, not onAdFailed. If consent cannot yet be requested the consent form is
     * loaded. Every result except IGNORE then shows the ad anyway.
     */
    private fun loadNativeAds(
        activity: BaseActivity<VB>,
        adListener: BaseFragment.AdLoadListener,
        adsContainer: ViewGroup,
        nativeAdView: NativeAdView,
        adSize: AdHeightMode,
    ) {
        if (NetworkUtils.isNetworkAvailable(activity) && !PremiumChecker.isPremium()) {
            if (ConsentManager.canRequestAds()) {
                // The safe-call skips the show with no listener callback when this activity has no
                // native loader.
                activity.nativeAd?.showNativeAd(
                    activity,
                    adsContainer,
                    nativeAdView,
                    adSize,
                    object : NativeAdListener(){

                        override fun onAdClosed() {
                            adListener.onAdClosed()
                        }

                        override fun onAdFailed() {
                            adListener.onAdFailed()
                        }

                        override fun onAdLoaded() {
                            adListener.onAdLoaded()
                        }

                        // Revenue is routed through the activity's open trackAdRevenue, so an
                        // override applies here too.
                        override fun onAdRevenuePaid(value: Long, currencyCode: String) {
                            activity.trackAdRevenue(value, currencyCode)
                        }

                    },
                    activity.adTag
                )
            } else {
                ConsentManager.loadConsentForm(activity, true) { result ->
                    AdLog.log(activity.className, "showNativeAd: ${result.name}")
                    when (result) {
                        ConsentManager.CmpResult.DO_NOT_CONSENT,
                        ConsentManager.CmpResult.LOAD_ERROR,
                        ConsentManager.CmpResult.CONSENT -> {
                            activity.nativeAd?.showNativeAd(
                                activity,
                                adsContainer,
                                nativeAdView,
                                adSize,
                                object : NativeAdListener(){

                                    override fun onAdClosed() {
                                        adListener.onAdClosed()
                                    }

                                    override fun onAdFailed() {
                                        adListener.onAdFailed()
                                    }

                                    override fun onAdLoaded() {
                                        adListener.onAdLoaded()
                                    }

                                    override fun onAdRevenuePaid(value: Long, currencyCode: String) {
                                        activity.trackAdRevenue(value, currencyCode)
                                    }

                                },
                                activity.adTag
                            )

                        }
                        // IGNORE ends the flow as closed, so callers treat it the same as having
                        // no ad.
                        ConsentManager.CmpResult.IGNORE -> {
                            adListener.onAdClosed()
                        }
                    }
                }
            }
        } else {
            adListener.onAdClosed()
        }
    }

    /**
     * Public entry that posts the private loader to TaskRunner, reordering the arguments. The load
     * therefore starts later, not inside the caller's frame.
     */
    fun loadNativeAds(
        view: ViewGroup,
        mNativeAdView: NativeAdView,
        adSizeAdvanced: AdHeightMode,
        onLoadNativeAds: BaseFragment.AdLoadListener,
    ) {
        TaskRunner.getInstance().post {
            loadNativeAds(this, onLoadNativeAds, view, mNativeAdView, adSizeAdvanced)
        }
    }

    open fun showBannerAd(
        activity: Activity,
        view: ViewGroup,
        bannerAdListener: BannerAdListener
    ) {
        // All three conditions must hold; a missing loader, no network or a premium user all end
        // in onAdFailed.
        if (NetworkUtils.isNetworkAvailable(activity)
            && !PremiumChecker.isPremium()
            && bannerAd != null
        ) {
            if (ConsentManager.canRequestAds()) {
                bannerAd?.let {
                    it.setListener(bannerAdListener)
                    it.show(activity, view, BannerSize.HEIGHT_ADAPTIVE_BANNER)
                }
            } else {
                // The listener is set only once a show actually happens, so the IGNORE branch
                // reports failure straight to the caller's listener.
                ConsentManager.loadConsentForm(this, true) {
                    AdLog.log(className, "loadAndShowBannerAd: ${it.name}")
                    when (it) {
                        ConsentManager.CmpResult.DO_NOT_CONSENT,
                        ConsentManager.CmpResult.LOAD_ERROR,
                        ConsentManager.CmpResult.CONSENT -> {
                            bannerAd?.let { a ->
                                a.setListener(bannerAdListener)
                                a.show(activity, view, BannerSize.HEIGHT_ADAPTIVE_BANNER)
                            }
                        }
                        ConsentManager.CmpResult.IGNORE -> {
                            bannerAdListener.onAdFailed()
                        }
                    }
                }
            }

        } else {
            bannerAdListener.onAdFailed()
        }
    }

    /**
     * A null view is replaced by a freshly inflated 300 view; both branches request the 300dp
     * height.
     */
    open fun showNativeAdIn(
        view: ViewGroup,
        inflate: NativeAdView?,
        onLoadNativeAds: BaseFragment.AdLoadListener
    ) {
        if (inflate == null) {
            loadNativeAds(view, NativeAdViewFactory.inflateAppInstall300Ad(this), AdHeightMode.HEIGHT_300DP, onLoadNativeAds)
        } else {
            loadNativeAds(view, inflate, AdHeightMode.HEIGHT_300DP, onLoadNativeAds)
        }

    }

    /**
     * Unlike the banner and native paths, no network or premium check is made here; only the
     * consent state gates the show.
     */
    open fun showInterstitialAd(listener: AdLoader.AdLoadCallback) {
        interstitialAd?.let {
            if (ConsentManager.canRequestAds()) {
                it.show(this, listener)
            } else {
                ConsentManager.loadConsentForm(this, true) { result ->
                    AdLog.log(className, "startLoadAndShow: ${result.name}")
                    when (result) {
                        ConsentManager.CmpResult.CONSENT,
                        ConsentManager.CmpResult.LOAD_ERROR,
                        ConsentManager.CmpResult.DO_NOT_CONSENT -> {
                            // Reads the field again inside the callback instead of using the
                            // captured it.
                            interstitialAd?.show(this, listener)
                        }
                        ConsentManager.CmpResult.IGNORE -> {
                            listener.onResult(false)
                        }
                    }
                }
            }
        } ?: run {
            // Reached only when no interstitial loader exists, so the caller always gets a result.
            listener.onResult(false)
        }
    }

    /**
     * Events go through the ConfigManager instance obtained for this activity.
     */
    fun logEvent(eventName: String, bundle: Bundle?) {
        ConfigManager.get(this).logEvent(eventName, bundle)
    }
}
