/*
 * Runs a tutorial screen that leads to SplashActivity, gated on ad config, consent and an open ad.
 * Control starts in setupListeners: once the config loader reports, ads are set up, then
 * prepareOpenAd runs either directly or after the consent form through FormStatusCallback.
 * prepareOpenAd, showOpenAd and onOpenAdTimeout show an open ad, wait for one behind a loading
 * dialog with a 10 second timer, or skip it, and their paths end in goToNext. goToNext sends a
 * returning user to SplashActivity and builds the four-page pager on a first run. The last page's
 * got-it text leads to SplashActivity, possibly through an interstitial.
 */
package com.melbeto.musicmixer.djmixer.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.adapter.TitledPagerAdapter
import app.ads.BannerAdManager
import app.ads.NativeAdManager
import app.consent.AdLoader
import app.consent.ConsentManager
import app.databinding.TutorialBaseBinding
import app.dialog.LoadingAdDialog
import app.permission.PermissionRequester
import app.config.AdConfig
import adconfig.AdConfigLoader
import app.config.AdConfigState
import analytics.AdEvent
import adconfig.TimeoutTimer
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.bumptech.glide.Glide
import adlistener.AdLoadListener
import adlistener.AdShowListener
import utils.AdLog
import utils.NetworkUtils
import utils.PreferenceUtils
import premium.PremiumChecker

/**
 * Listens to its own buttons and to pager page changes, but the pager listener is only attached
 * once setupPages runs.
 */
class TutorialActivity : BaseActivity<TutorialBaseBinding>(), View.OnClickListener, ViewPager.OnPageChangeListener {


    override fun getLayoutId(): Int = R.layout.activity_tutorial
    /**
     * Started in prepareOpenAd while waiting for the open ad, and cancelled by the load listener
     * when loading ends either way.
     */
    private val timeoutTimer = TimeoutTimer.instance()
    private val permissionRequester = PermissionRequester()
    /**
     * Stays null until setupViews creates it, so every use goes through ?.let.
     */
    private var loadingDialog: LoadingAdDialog? = null

    /**
     * Returns the two interstitial keys, swapped when isAltOrder is set; for example, isAltOrder
     * true gives ID_2 then ID_1.
     */
    override fun getInterstitialAdKeys(): Array<String> {
        return if (AdConfig.instance().isAltOrder) {
            arrayOf("YOUR_FULL_AD_UNIT_ID_2", "YOUR_FULL_AD_UNIT_ID_1")
        } else {
            arrayOf("YOUR_FULL_AD_UNIT_ID_1", "YOUR_FULL_AD_UNIT_ID_2")
        }
    }

    override fun setupListeners() {
        // The success flag is never read: ads and the open-ad path run even when ConsentCallback
        // reports false for an error or no network.
        observeAdConfig { success ->
            initAds()
            showNativeOrBannerAds()
            // When ads can already be requested the consent form is skipped; otherwise
            // prepareOpenAd is reached only through FormStatusCallback for its three handled
            // results.
            if (ConsentManager.canRequestAds()) {
                prepareOpenAd()
            } else {
                ConsentManager.enableLoading()
                ConsentManager.loadConsentForm(
                    this, true, FormStatusCallback(this)
                )
            }
        }
    }

    /**
     * Empty and without a super call, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {
    }

    override fun setupViews() {
        loadingDialog = LoadingAdDialog(this)
        AdLog.log(className, "load image")
        // The cover image stays up through the open-ad flow until setupPages hides it.
        binding.imageView.visibility = View.VISIBLE
        Glide.with(this).load(R.drawable.img_cover_open_ad).into(binding.imageView)
        binding.nextButton.setOnClickListener(this)
        binding.gotItText.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == binding.nextButton) {
            binding.pager.currentItem = binding.pager.currentItem + 1
        } else if (v == binding.gotItText) {
             navigateAfterTutorial()
        }
    }

    override fun onDestroy() {
        // Hides the native_tutorial ad that setupPages may have shown.
        NativeAdManager.hideNative("native_tutorial")
        super.onDestroy()
    }

    override fun onPageSelected(position: Int) {
        // Index 3 is the fourth and last page added in setupPages: it swaps Next and the dots for
        // the got-it text and hides the ad container, and any other page restores them.
        if (position == 3) {
            binding.nextButton.visibility = View.INVISIBLE
            binding.dotsIndicator.visibility = View.INVISIBLE
            binding.gotItText.visibility = View.VISIBLE
            binding.adContainer.visibility = View.INVISIBLE
        } else {
            binding.nextButton.visibility = View.VISIBLE
            binding.dotsIndicator.visibility = View.VISIBLE
            binding.gotItText.visibility = View.INVISIBLE
            binding.adContainer.visibility = View.VISIBLE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * The permission result callback is registered on every start, before super.onStart().
     */
    override fun onStart() {
        registerResultCallbacks()
        super.onStart()
    }

    private fun observeAdConfig(onResult: (Boolean) -> Unit) {
        // ConsentCallback collapses the loader's three outcomes into true or false before onResult
        // runs.
        AdConfigLoader.instance().observe(this, ConsentCallback(onResult))
    }

    private fun createPage(
        inflater: LayoutInflater,
        resourceId: Int,
        title: String,
        text: String
    ): LinearLayout {
        val root = inflater.inflate(R.layout.tutorial_layout, null) as LinearLayout
        // Once the activity is destroyed or finishing the image load is skipped, and the page
        // still gets its title and text.
        if (!isDestroyed && !isFinishing) {
            Glide.with(this).load(resourceId)
                .into(root.findViewById<ImageView>(R.id.imv_tutorial_layout__image))
        }
        val titleView = root.findViewById<TextView>(R.id.txv_tutorial_layout__title)
        titleView.text = title
        val textView = root.findViewById<TextView>(R.id.txv_tutorial_layout__text)
        textView.text = text
        return root
    }

    private fun navigateAfterTutorial() {

        // CTR_SPAM tries the interstitial first; VALID and any other state go straight on.
        when (AdConfig.instance().state()) {
            AdConfigState.VALID -> {
                val intent = Intent(this@TutorialActivity, SplashActivity::class.java)
                startActivity(intent)
                finish()
            }
            AdConfigState.CTR_SPAM -> {
                // Allows up to 5000 ms for the interstitial; the callback opens SplashActivity and
                // finishes whether or not the ad loaded, and only a successful load shows the ad
                // and logs the event.
                setInterstitialTimeout(5000L)
                setInterstitialEnabled(true)

                showInterstitialAd(object : AdLoader.AdLoadCallback {
                    override fun onResult(success: Boolean) {
                        if (success) {
                            AdLoader.fullAd.showAd()
                            logEvent(AdEvent.FULL_AD_TUTORIAL_SHOWED.toString(), null)
                        }
                        val intent = Intent(this@TutorialActivity, SplashActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                })
            }
            else -> {
                startActivity(Intent(this@TutorialActivity, SplashActivity::class.java))
                finish()
            }
        }
    }

    private fun setupPages() {
        // The pager now replaces the cover image shown since setupViews.
        binding.imageView.visibility = View.GONE
        // Premium users get neither the tutorial native ad nor its load event.
        if (!PremiumChecker.isPremium()) {

            logEvent(AdEvent.FULL_AD_TUTORIAL_START_LOAD.toString(), null)
            showNativeTutorialAd()
        }
        val adapter = TitledPagerAdapter()
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val t1 = resources.getString(R.string.tut_title_1)
        val c1 = resources.getString(R.string.tut_content_1)
        adapter.addPage(
            createPage(
                inflater,
                R.drawable.img_tutorial_1,
                t1,
                c1
            )
        )

        val t2 = resources.getString(R.string.tut_title_2)
        val c2 = resources.getString(R.string.tut_content_2)
        adapter.addPage(
            createPage(
                inflater, R.drawable.img_tutorial_2, t2, c2
            )
        )

        val t3 = resources.getString(R.string.tut_title_3)
        val c3 = resources.getString(R.string.tut_content_3)
        adapter.addPage(
            createPage(
                inflater,
                R.drawable.img_tutorial_3,
                t3,
                c3
            )
        )

        val t4 = resources.getString(R.string.tut_title_4)
        val c4 = resources.getString(R.string.tut_content_4)
        adapter.addPage(
            createPage(
                inflater,
                R.drawable.img_tutorial_4,
                t4,
                c4
            )
        )



        // The page listener and dots indicator are attached only after the adapter holds all four
        // pages.
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(this)
        binding.dotsIndicator.setViewPager(binding.pager)
        // Any exception from the notification permission request is printed and the tutorial still
        // shows; results reach the empty listener registered from onStart.
        try {
            permissionRequester.requestNotificationPermission(
                packageName, false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * first_open_app defaults to true when unset, so a first run preloads native_language, plus
     * native_tutorial under CTR_SPAM, while later runs load banner_splash instead.
     */
    fun showNativeOrBannerAds() {
        if (PreferenceUtils.getBoolean("first_open_app", true)) {

            if (AdConfig.instance().state() == AdConfigState.CTR_SPAM) {
                NativeAdManager.loadNative("native_tutorial")
            }
            NativeAdManager.loadNative("native_language")
        } else {
            BannerAdManager.loadBanner("banner_splash")
        }
    }

    /**
     * Called from onStart, so this registration repeats on every start.
     */
    fun registerResultCallbacks() {

        permissionRequester.registerNotificationPermissionResult(
            this,
            EmptyPermissionListener()
        )
    }

    /**
     * Shows the tutorial native only under CTR_SPAM, the same state in which showNativeOrBannerAds
     * preloads it.
     */
    private fun showNativeTutorialAd() {
        if (AdConfig.instance().state() == AdConfigState.CTR_SPAM) {
            NativeAdManager.showNative("native_tutorial", binding.adContainer)
        }
    }

    /**
     * Passes settings to F and I, hands G a load listener, then takes one of three paths: if y()
     * is true, showOpenAd runs at once; with network and no premium, M is called and the dialog
     * and a 10 s timer start; otherwise goToNext runs straight away.
     */
    fun prepareOpenAd() {
        OpenAdEcpm.v().F(false)

        OpenAdEcpm.v().I(PremiumChecker.isPremium())



        OpenAdEcpm.v().G(object : AdLoadListener {
            // Dismisses the dialog if it is showing and cancels the timer, then continues to
            // goToNext without an ad.
            override fun onLoadFailed() {

                AdLog.log(className, "OpenAdEcpm FAILED TO LOAD")

                loadingDialog?.let { if (it.isShowing) it.dismiss() }
                timeoutTimer.cancel()
                goToNext()
            }

            override fun onLoadStart() {

                AdLog.log(className, "OpenAdEcpm Start Load")

            }

            // Also cancels the timer, then hands over to showOpenAd, which checks y() again before
            // going on.
            override fun onAdLoaded() {
                AdLog.log(className, "OpenAdEcpm LOADED > SHOW OPEN")
                loadingDialog?.let { if (it.isShowing) it.dismiss() }
                timeoutTimer.cancel()
                showOpenAd()
            }
        })




        if (OpenAdEcpm.v().y()) {

            AdLog.log(className, "Open availability")
            showOpenAd()


        } else {
            if (NetworkUtils.isNetworkAvailable(this) && !PremiumChecker.isPremium()) {

                AdLog.log(className, "load open")
                OpenAdEcpm.v().M()
                // The dialog and the timer start are posted to the UI thread, and the timeout
                // handler is registered right after start.
                runOnUiThread {

                    loadingDialog?.let {
                        // Showing is skipped when the dialog is already visible or the activity is
                        // finishing.
                        if (!it.isShowing && !isFinishing) {
                            it.show()

                        }
                    }
                    // Give the open ad 10 seconds to load before moving on
                    timeoutTimer.start(10_000L)
                    timeoutTimer.onTimeout {
                        onOpenAdTimeout()
                    }
                }
            } else {

                AdLog.log(className, "show tut")

                goToNext()
            }
        }
    }

    /**
     * Calls C(false) and q(), then checks y(): if true, it installs a show listener, passes this
     * activity to E when u() is null, and calls L; if false, it goes straight to goToNext.
     */
    fun showOpenAd() {

        OpenAdEcpm.v().C(false)

        OpenAdEcpm.v().q()
        if (OpenAdEcpm.v().y()) { // kiểm tra ad đã được load hay chưa
            AdLog.log(
                className,
                "OpenAdEcpm AVAILABLE > SHOW OPEN"
            )
            OpenAdEcpm.v().J(object : AdShowListener {
                // Navigation continues from onAdClosed or onShowFailed; the rest only log.
                override fun onAdClosed() {
                    goToNext()
                    AdLog.log(
                        className,
                        "OpenAdEcpm LOADED > SHOW close"
                    )
                }

                override fun onShowFailed() {
                    AdLog.log(
                        className,
                        "OpenAdEcpm LOADED > SHOW fail"
                    )
                    goToNext()
                }

                // Only logs, because navigation waits for onAdClosed.
                override fun onShowDone() {
                    AdLog.log(
                        className,
                        "OpenAdEcpm LOADED > SHOW done"
                    )

                }

                override fun onPaidEvent(
                    valueMicros: Long,
                    currencyCode: String
                ) {
                    // Forwards the paid value in micros and its currency code to trackAdRevenue.
                    trackAdRevenue(valueMicros, currencyCode)

                }
            })
            if (OpenAdEcpm.v().u() == null) {
                OpenAdEcpm.v().E(this)
            }
            AdLog.log(
                className,
                "current Activity = " + OpenAdEcpm.v().u()
            )
            OpenAdEcpm.v().L()
        } else {
            AdLog.log(
                className,
                "OpenAdEcpm is not AVAILABLE >dont SHOW OPEN"
            )
            goToNext()
        }
    }

    /**
     * Runs when the 10 s timer fires: if y() is still false it calls r and G(null), closes the
     * dialog and moves on; otherwise it closes the dialog and calls showOpenAd.
     */
    private fun onOpenAdTimeout() {
        val available = OpenAdEcpm.v().y()
        if (!available) { // lấy quảng cáo thất bại
            AdLog.log(className, "OpenAdEcpm timeout ")
            OpenAdEcpm.v().r()
            OpenAdEcpm.v().G(null)
            loadingDialog?.let { if (it.isShowing) it.dismiss() }
            goToNext()
        } else {
            AdLog.log(className, "OpenAdEcpm timeout 11111")

            loadingDialog?.let { if (it.isShowing) it.dismiss() }
            showOpenAd()


        }
    }


    /**
     * Gives G a listener that only logs the AOA load events, calls M when consent allows ads, then
     * either opens SplashActivity or builds the tutorial pages.
     */
    fun goToNext() {

        OpenAdEcpm.v().G(object : AdLoadListener {
            override fun onLoadFailed() {
                logEvent(AdEvent.AOA_LOADED_FAILED.toString(), null)
            }

            override fun onLoadStart() {
                logEvent(AdEvent.AOA_START_LOAD.toString(), null)
            }

            override fun onAdLoaded() {
                logEvent(AdEvent.AOA_LOADED_SUCCESS.toString(), null)
            }
        })

        if (ConsentManager.canRequestAds()) { // lấy được sự đồng ý
            OpenAdEcpm.v().M()
        }
        // A missing first_open_app reads as true, so a first run stays here and builds the pager,
        // while a stored false goes straight to SplashActivity.
        if (!PreferenceUtils.getBoolean("first_open_app", true)) {
            val spItent = Intent(this@TutorialActivity, SplashActivity::class.java)
            startActivity(spItent)
            finish()
        } else {
            setupPages() // khởi tạo hiển thị và xử lí sự kiện trên view.pager
        }


    }



}
