/*
 * Shows a splash screen with a spinning disk while billing state is checked, then routes the user
 * to MainActivity, sometimes through a full-screen ad first. onCreate builds the FullAdManager,
 * and setupListeners sets ad timing and starts PurchaseManager. The billing listener records
 * premium state and then, by AdConfig state, either starts the main screen after a delay or goes
 * through consent and the ad flow. The ad listener reveals the start button once an ad loads,
 * tapping the button shows the ad, and closing or failing the ad leads to startMainActivity. On
 * first launch, startMainActivity shows LanguageFragment before MainActivity.
 */
package com.melbeto.musicmixer.djmixer.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.ads.BannerAdManager
import app.billing.PurchaseInfo
import app.billing.PurchaseListener
import app.billing.PurchaseManager
import app.config.AdConfig
import app.config.AdConfigState
import analytics.AdEvent
import app.consent.AdFrequencyManager
import app.consent.AdLoader
import app.consent.ConsentManager
import app.databinding.MixedWidgetBinding
import app.fullad.FullAdListener
import app.fullad.FullAdManager
import mediation.LoaderMode
import premium.PremiumChecker
import revenue.AdRevenueTracker
import utils.AdLog
import utils.NetworkUtils
import utils.PreferenceUtils
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.melbeto.musicmixer.djmixer.ui.fragment.LanguageFragment
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<MixedWidgetBinding>(), View.OnClickListener {
    /**
     * Set by startMainActivity, but only onAdLoadFailed reads it, so a late load failure does not
     * start the main screen a second time.
     */
    private var gotoMainCalled = false
    /**
     * Created in setupPurchases and released in onDestroy.
     */
    private var billingClient: PurchaseManager? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun setupListeners() {
        // Both timings come from stored preferences with defaults; for example, with nothing
        // stored the full-ad reload timer is 40000 ms (40 s), and the open-ad gap falls back to
        // OpenAdEcpm.s.
        AdFrequencyManager.getInstance().setReloadTimer(reloadTimerFullAdMillis)
        OpenAdEcpm.v().K(betweenShowOpenAdMillis)
        OpenAdEcpm.v().I(PremiumChecker.isPremium())
        // Navigation waits on the billing listener set up here, so the splash stays on screen
        // until purchase results arrive.
        setupPurchases()
        val animation = AnimationUtils.loadAnimation(this, R.anim.rotate_disk)
        animation.fillAfter = false
        // One full rotation takes 5 s and restarts indefinitely; fillAfter is off, so no final
        // transform is kept.
        animation.duration = 5000
        animation.interpolator = LinearInterpolator()
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = Animation.INFINITE
        binding.diskImage.startAnimation(animation)
    }

    override fun setupClickListeners() {
        binding.startButton.setOnClickListener(this)
    }

    private var fullAdManager: FullAdManager? = null
    /**
     * True once an ad has loaded or the ad path was skipped; showStartButton reveals the button
     * only when this is set.
     */
    private var adLoaded: Boolean = false
    /**
     * Only the start button is handled; a tap shows the loaded ad, and closing it reaches the main
     * screen through onAdClosed.
     */
    override fun onClick(v: View) {
        if (v == binding.startButton) {
            if (fullAdManager != null) fullAdManager!!.showAd(this)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so fullAdManager is assigned before the base class's
        // creation work.
        initAdUnits()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Tears down the splash banner, the ad manager and the billing client tied to this
        // activity.
        OpenAdEcpm.v().r()
        BannerAdManager.hideBanner("banner_splash")
        if (fullAdManager != null) fullAdManager!!.destroy()
        if (billingClient != null) billingClient!!.release()
        super.onDestroy()
    }

    // Back navigation is disabled on the splash screen
    override fun onBackPressed() {
    }

    private val betweenShowOpenAdMillis: Long
        get() = PreferenceUtils.getLong(
            "BETWEEN_SHOW_OPEN_AD",
            OpenAdEcpm.s
        )

    private val reloadTimerFullAdMillis: Int
        get() = PreferenceUtils.getInt(
            "RELOAD_TIMER_SHOW_FULL_AD",
            40000
        )

    /**
     * The full ad is used only when the network is up, the user is not premium, the frequency
     * limit allows it and a manager exists; otherwise the code goes straight to the main screen
     * after the 4 s delay.
     */
    private fun showFullAdsAndNextMainScreen() {
        if (NetworkUtils.isNetworkAvailable(this) && !PremiumChecker.isPremium() && AdFrequencyManager.getInstance()
                .canShowFullAd() && fullAdManager != null
        ) {
            // Loading may take up to 15 s, and auto-show is off, so the ad appears only when the
            // user taps the start button that onAdLoaded reveals.
            fullAdManager!!.setLoadTimeout(15000)
            fullAdManager!!.setAutoShow(false)
            fullAdManager!!.setListener(object : FullAdListener {
                private var adShown = false
                private var fullAdTimeoutMillis: Long = 4000 // 4 seconds
                override fun onAdLoadFailed() {
                    AdLog.log(className, "loadFullAdsAndNextScreen > onAdLoadFailed")
                    setOpenAdEnabled(false)
                    logEvent(AdEvent.FULL_AD_SPLASH_LOAD_FAILED.toString(), null)
                    // If navigation has already started, a failure is only logged and reported.
                    if (gotoMainCalled) return
                    startMainActivity(false)
                }

                override fun onAdTimeout() {
                    logEvent(AdEvent.FULL_AD_SPLASH_TIME_OUT.toString(), null)
                }

                override fun onAdRevenuePaid(revenue: Long, currencyCode: String) {
                    AdRevenueTracker.trackRevenue(revenue, currencyCode)
                }

                override fun onAdShow() {
                    AdLog.log(className, "loadFullAdsAndNextScreen > onAdShow")
                    fullAdTimeoutMillis = 0
                    logEvent(AdEvent.FULL_AD_SPLASH_SHOWED.toString(), null)
                    adShown = true
                    setOpenAdEnabled(true)
                }

                override fun onAdLoaded() {
                    adLoaded = true
                    showStartButton()
                }

                // The loader is reset only if the ad actually appeared; either way, the app moves
                // on to the main screen with no extra wait.
                override fun onAdClosed() {
                    AdLog.log(className, "loadFullAdsAndNextScreen > onAdClosed")
                    if (adShown) {
                        AdLoader.loader.reset()
                    }
                    setOpenAdEnabled(false)
                    startMainActivity(false)
                }
            })
            // Starts the load that the listener above reports on, and shows the splash banner
            // alongside it.
            fullAdManager!!.show(this)
            logEvent(AdEvent.FULL_AD_SPLASH_START_LOAD.toString(), null)
            BannerAdManager.showBanner("banner_splash", binding.bannerAdContainer)
        } else {
            AdLog.log(className, "showFullAdsAndNextMainScreen: start main")
            adLoaded = true
            startMainActivity(true)
        }
    }

    /**
     * withDelay adds a 4 s pause before routing. first_open_app stays true until the user finishes
     * LanguageFragment, so leaving during the language choice shows the fragment again on the next
     * launch.
     */
    private fun startMainActivity(withDelay: Boolean) {
        AdLog.log(className, "gotoMain")
        gotoMainCalled = true
        lifecycleScope.launch(Dispatchers.Main) {
            if (withDelay) {
                delay(4000)
            }
            val firstOpenApp: Boolean =
                PreferenceUtils.getBoolean("first_open_app", true)
            if (firstOpenApp) {
                val languageFragment = LanguageFragment.newInstance(object : LanguageFragment.LanguageListener {
                    override fun onFinished() {
                        PreferenceUtils.putBoolean("first_open_app", false)
                        val intent = Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        )
                        startActivity(intent)
                        finish()
                    }
                })
                // The fragment is added over the splash in frameContainer, and the activity stays
                // alive until onFinished calls finish.
                addFragment(languageFragment, binding.frameContainer.id, false)
            } else {
                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Tracks the single product item_remove_ad; every later routing decision starts from this
     * listener.
     */
    private fun setupPurchases() {
        billingClient =
            PurchaseManager(
                this, listOf("item_remove_ad"), disableBillingLib = false
            )
        billingClient!!.setListener(object : PurchaseListener {
            override fun onPurchasesUpdated(listPurchaseInfo: List<PurchaseInfo>) {
                // Any returned purchase counts as premium. Product ids are stored as JSON; for
                // example, one item_remove_ad purchase is stored as ["item_remove_ad"].
                if (listPurchaseInfo.isNotEmpty()) {
                    PreferenceUtils.putBoolean("premium_member", true)
                    OpenAdEcpm.v().I(true)
                    OpenAdEcpm.v().F(true)
                    val listId: MutableList<String?> = ArrayList<String?>()
                    for (purchaseInfo in listPurchaseInfo) {
                        listId.add(purchaseInfo.productId)
                    }
                    PreferenceUtils.putString("premium_id", Gson().toJson(listId))
                } else {
                    // An empty purchase list clears the premium flag and stores an empty JSON
                    // array.
                    PreferenceUtils.putBoolean("premium_member", false)
                    PreferenceUtils.putString("premium_id", "[]")
                    if (ConsentManager.canRequestAds()) {
                        OpenAdEcpm.v().M()
                    }
                }

                // VALID skips the full ad and routes after 4 s, and CTR_SPAM goes through consent
                // and the ad flow; any other state starts no navigation here.
                when (AdConfig.instance().state()) {
                    AdConfigState.VALID -> startMainActivity(true)

                    AdConfigState.CTR_SPAM -> {
                        if (ConsentManager.canRequestAds()) {
                            showFullAdsAndNextMainScreen()
                        } else {
                            // When ads cannot yet be requested, the consent form is loaded first;
                            // the four listed results all continue to the ad flow, and any other
                            // result stops here.
                            ConsentManager.loadConsentForm(this@SplashActivity, true) { result: ConsentManager.CmpResult ->
                                when (result) {
                                    ConsentManager.CmpResult.CONSENT, ConsentManager.CmpResult.LOAD_ERROR, ConsentManager.CmpResult.IGNORE, ConsentManager.CmpResult.DO_NOT_CONSENT -> showFullAdsAndNextMainScreen()
                                    else -> {}
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        })
    }

    private fun setOpenAdEnabled(isOpenEnable: Boolean) {
        OpenAdEcpm.v().C(isOpenEnable)
    }

    /**
     * Both branches use MEDIATION_DROP with the same two ad units, and isMediationFirst decides
     * only their order.
     */
    private fun initAdUnits() {
        if (AdConfig.instance().isMediationFirst()) {
            fullAdManager = FullAdManager.create(
                LoaderMode.MEDIATION_DROP,
                *arrayOf<String>(
                    "YOUR_FULL_AD_UNIT_ID_1",
                    "YOUR_FULL_AD_UNIT_ID_2"
                )
            )
        } else {
            fullAdManager = FullAdManager.create(
                LoaderMode.MEDIATION_DROP,
                *arrayOf<String>(
                    "YOUR_FULL_AD_UNIT_ID_2",
                    "YOUR_FULL_AD_UNIT_ID_1"
                )
            )
        }
    }

    private fun showStartButton() {
        // Does nothing unless adLoaded is set; otherwise, after 2 s it shows the button and
        // replaces the loading text.
        if (adLoaded) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(2000)
                binding.startButton.visibility = View.VISIBLE
                binding.loadingText.text = resources.getString(R.string.wishing_you_a_great_app_experience)
            }
        }
    }
}
