/*
 * Tests the interstitial, banner and native ad managers when no ad request fills. Each test starts
 * a load or a show, then idles the paused main looper so queued callbacks run, and checks the
 * callback results and the views left in the container. The managers are objects shared across
 * tests, so the interstitial tests set AdFrequencyManager state before they show.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.ads.nativead.NativeAdLayout
import app.banner.BannerAdView
import app.consent.AdFrequencyManager
import callback.FullAdCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad layer over the stand-ins, where no ad ever fills. */
@RunWith(RobolectricTestRunner::class)
class AdManagersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Runs every task already due on the paused main looper. The no-fill results arrive here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects each onResult value in order. The list stays empty until the callback runs.
     */
    private fun showInterstitial(): MutableList<Boolean> {
        val results = mutableListOf<Boolean>()
        InterstitialAdManager.showInterstitial(activity, "inter_drumpad", object : FullAdCallback {
            override fun onResult(adShowed: Boolean) {
                results.add(adShowed)
            }
        })
        return results
    }

    @Test
    fun interstitialWithNoFillEndsFalseAndClosesItsLoadingDialog() {
        AdFrequencyManager.getInstance().reset()
        InterstitialAdManager.initLoadingDialog(activity)
        val results = showInterstitial()
        // The dialog is still showing before the looper runs, so the no-fill answer arrives later,
        // on the main thread.
        assertTrue(InterstitialAdManager.loadingDialog!!.isShowing)
        idle()
        assertEquals(listOf(false), results)
        assertFalse(InterstitialAdManager.loadingDialog!!.isShowing)
    }

    @Test
    fun interstitialWithinTheReloadTimerEndsFalseWithoutLoading() {
        // With a 40000 reload timer set and the counter reset, the show ends false before any idle
        // and leaves the loading dialog closed.
        AdFrequencyManager.getInstance().setReloadTimer(40_000)
        InterstitialAdManager.resetCounter()
        InterstitialAdManager.initLoadingDialog(activity)
        val results = showInterstitial()
        assertEquals(listOf(false), results)
        assertFalse(InterstitialAdManager.loadingDialog!!.isShowing)
    }

    @Test
    fun bannerWithNoFillLeavesItsContainerWithoutAnAd() {
        val container = FrameLayout(activity)
        val results = mutableListOf<Boolean>()
        BannerAdManager.loadBanner("banner_splash") { results.add(it) }
        BannerAdManager.showBanner("banner_splash", container)
        idle()
        assertEquals(listOf(false), results)
        // showBanner puts a BannerAdView first in the container. After no fill, its ad container
        // is empty and its shimmer is GONE.
        val bannerView = container.getChildAt(0) as BannerAdView
        assertEquals(0, bannerView.bannerAdContainer.childCount)
        assertEquals(View.GONE, bannerView.shimmer.visibility)
    }

    @Test
    fun hiddenBannerLeavesTheClosedScreensContainer() {
        val container = FrameLayout(activity)
        BannerAdManager.loadBanner("banner_splash")
        BannerAdManager.showBanner("banner_splash", container)
        // Hiding right after showing, before the looper runs, still ends with the container empty.
        BannerAdManager.hideBanner("banner_splash")
        idle()
        assertEquals(0, container.childCount)
    }

    @Test
    fun destroyedInterstitialLetsGoOfItsActivity() {
        // getValue throws if no ad is kept under this key.
        val ad = InterstitialAdManager.interstitialAds.getValue("inter_electric_drum")
        ad.startLoadAd(activity)
        ad.destroyFullAd()
        // destroyFullAd clears currentActivity. The second load and idle pass only if loading
        // again after a destroy throws nothing.
        assertNull(ad.currentActivity)
        ad.startLoadAd(activity)
        idle()
    }

    @Test
    fun nativeWithNoFillLeavesItsContainerWithoutAnAd() {
        val container = FrameLayout(activity)
        val results = mutableListOf<Boolean>()
        NativeAdManager.loadNative("native_language") { results.add(it) }
        NativeAdManager.showNative("native_language", container)
        idle()
        assertEquals(listOf(false), results)
        val adLayout = container.getChildAt(0) as NativeAdLayout
        assertEquals(0, adLayout.nativeAdContainer.childCount)
        assertEquals(View.GONE, adLayout.shimmer.visibility)
    }
}
