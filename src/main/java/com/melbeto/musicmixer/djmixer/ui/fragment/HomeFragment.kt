/*
 * Home screen of the app. onInitData shows or hides the VIP entry by premium status and, only in
 * the CTR_SPAM ad state, loads a collapsible bottom banner. initView sends six views to onClick,
 * which either navigates at once or first asks the base class for an interstitial and navigates in
 * its callback. The drum menu and collection cards show an interstitial first in every state
 * except VALID, while openMixer does so only in CTR_SPAM. The card and settings branches cast
 * mContext to MainActivity, so any other host makes them throw ClassCastException.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import adsize.BannerSize
import app.config.AdConfig
import app.config.AdConfigState
import app.consent.AdLoader
import app.databinding.AbstractHomeBinding
import app.dialog.VipDialog
import banner.BannerAdListener
import app.util.ClickGuard
import premium.PremiumChecker
import app.util.RateHelper
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseFragment
import com.melbeto.musicmixer.djmixer.ui.activity.MainActivity
import com.melbeto.musicmixer.djmixer.ui.activity.MixerActivity

class HomeFragment : BaseFragment<AbstractHomeBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun onInitData() {
        // Premium only controls the visibility of vipLayout. Whether the banner loads
        // depends on the ad config state below.
        if (!PremiumChecker.isPremium()) {
            mBinding.vipLayout.visibility = View.VISIBLE
        } else {
            mBinding.vipLayout.visibility = View.GONE
        }

        // Only the CTR_SPAM state loads the collapsible bottom banner. In other states
        // bannerAdContainer is left empty.
        if (AdConfig.getInstance().getState() == AdConfigState.CTR_SPAM) {
            // The host is cast to Activity for the banner. Only the paid event is handled, so a
            // banner that loads or fails leaves the container as it is, with no retry.
            loadAndShowBannerAd(
                mContext as Activity,
                mBinding.bannerAdContainer,
                object : BannerAdListener {
                    // Passes the revenue and currency code straight to the base class's
                    // onAdRevenuePaid.
                    override fun onPaidEvent(revenueUsd: Long, currencyCode: String) {
                        onAdRevenuePaid(revenueUsd, currencyCode)
                    }

                    override fun onAdLoaded() {
                    }

                    override fun onAdFailed() {
                    }
                },
                BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM

            )
        }
    }

    override fun initView(rootView: View) {
        mBinding.djMixerCard.setOnClickListener(this)
        mBinding.drumMenuCard.setOnClickListener(this)
        mBinding.collectionCard.setOnClickListener(this)
        mBinding.settingButton.setOnClickListener(this)
        mBinding.vipLayout.setOnClickListener(this)
        mBinding.ratingLayout.setOnClickListener(this)
    }

    // Ad unit order depends on the remote ad configuration
    override fun getBannerKeys(): Array<String> {
        return if (AdConfig.getInstance().isPrimaryOrder()) {
            arrayOf("YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2")
        } else {
            arrayOf("YOUR_AD_UNIT_ID_2", "YOUR_AD_UNIT_ID_1")
        }
    }

    /**
     * Uses the same swap as the banner keys. When isPrimaryOrder is true the third key comes
     * first; otherwise the fourth comes first and the third second.
     */
    override fun getInterstitialKeys(): Array<String> {
        return if (AdConfig.getInstance().isPrimaryOrder()) {
            arrayOf("YOUR_AD_UNIT_ID_3", "YOUR_AD_UNIT_ID_4")
        } else {
            arrayOf("YOUR_AD_UNIT_ID_4", "YOUR_AD_UNIT_ID_3")
        }
    }

    /**
     * Starts MixerActivity, showing an interstitial first only in CTR_SPAM. The callback starts
     * the activity whatever the status and calls markAdShown only when status is true, so an ad
     * that did not show still leads to the mixer.
     */
    fun openMixer() {
        if (AdConfig.getInstance().getState() == AdConfigState.CTR_SPAM) {
            // Both setters run right before every showInterstitialAd call in this class, with the
            // same timeout value each time.
            setInterstitialTimeout(5000)
            setAdsEnabled(true)
            showInterstitialAd(object : AdLoader.AdLoadCallback {
                override fun onResult(status: Boolean) {
                    if (status) {
                        AdLoader.markAdShown()
                    }
                    startActivity(Intent(mContext, MixerActivity::class.java))
                }
            })
        } else {
            startActivity(Intent(mContext, MixerActivity::class.java))
        }
    }

    override fun onClick(v: View) {
        if (!ClickGuard.canClick()) return
        when (v) {
            // The DJ mixer card hands off to MainActivity's storage permission check; no
            // navigation happens in this fragment here.
            mBinding.djMixerCard -> {
                (mContext as MainActivity).checkStoragePermission()
            }

            mBinding.drumMenuCard -> {
                // Only VALID skips the ad. Every other state, CTR_SPAM included, shows the
                // interstitial first and opens a new DrumMenuFragment in the callback, whether or
                // not the ad was shown.
                if (AdConfig.getInstance().getState() == AdConfigState.VALID) {
                    (mContext as MainActivity).showFragment(DrumMenuFragment(), false)
                } else {
                    setInterstitialTimeout(5000)
                    setAdsEnabled(true)
                    showInterstitialAd(object : AdLoader.AdLoadCallback {
                        override fun onResult(status: Boolean) {
                            if (status) {
                                AdLoader.markAdShown()
                            }
                            (mContext as MainActivity).showFragment(DrumMenuFragment(), false)
                        }
                    })
                }
            }

            mBinding.collectionCard -> {
                // Same flow as the drum menu card, with CollectionFragment as the target.
                if (AdConfig.getInstance().getState() == AdConfigState.VALID) {
                    (mContext as MainActivity).showFragment(CollectionFragment(), false)
                } else {
                    setInterstitialTimeout(5000)
                    setAdsEnabled(true)
                    showInterstitialAd(object : AdLoader.AdLoadCallback {
                        override fun onResult(status: Boolean) {
                            if (status) {
                                AdLoader.markAdShown()
                            }
                            (mContext as MainActivity).showFragment(CollectionFragment(), false)
                        }
                    })
                }
            }

            // Settings open directly, with no ad in any state.
            mBinding.settingButton -> {
                (mContext as MainActivity).showFragment(SettingFragment(), false)
            }

            mBinding.vipLayout -> {
                // The lambda given to VipDialog hides the VIP entry and the banner container and
                // destroys the loaded banner.
                VipDialog(mContext) {
                    mBinding.vipLayout.visibility = View.GONE
                    destroyBannerAd()
                    mBinding.bannerAdContainer.visibility = View.GONE
                }.show()
            }

            mBinding.ratingLayout -> {
                // The rating flow is left to RateHelper with the host context.
                RateHelper.rateApp(mContext)
            }
        }
    }
}
