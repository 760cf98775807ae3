/*
 * Shows the drum menu with a native ad and routes its four buttons. onInitData starts the ad load.
 * The ad listener switches the shimmer placeholder and the ad container between visible and gone.
 * initView sends every button click to onClick, which closes the menu, opens one of two fragments
 * in MainActivity, or starts LudwigDrumActivity.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.content.Intent
import android.view.View
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.melbeto.musicmixer.djmixer.base.BaseFragment
import com.melbeto.musicmixer.djmixer.ui.activity.LudwigDrumActivity
import com.melbeto.musicmixer.djmixer.ui.activity.MainActivity
import app.config.AdConfig
import app.databinding.ShimmerSectionBinding
import app.consent.NativeAdViewFactory
import app.util.ClickGuard

class DrumMenuFragment : BaseFragment<ShimmerSectionBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_drum_menu
    }

    override fun onInitData() {
        setupNativeAd()
    }

    override fun initView(rootView: View) {
        mBinding.closeButton.setOnClickListener(this)
        mBinding.drumpadText.setOnClickListener(this)
        mBinding.ludwigDrumText.setOnClickListener(this)
        mBinding.electricDrumText.setOnClickListener(this)
    }

    override fun getNativeKeys(): Array<String>? {
        // Returns the same two keys either way, in reversed order when isPrimaryFirst is false.
        return if (AdConfig.getInstance().isPrimaryFirst) {
            arrayOf<String>(
                "YOUR_NATIVE_AD_UNIT_ID_1",
                "YOUR_NATIVE_AD_UNIT_ID_2"
            )
        } else {
            arrayOf<String>(
                "YOUR_NATIVE_AD_UNIT_ID_2",
                "YOUR_NATIVE_AD_UNIT_ID_1"
            )
        }
    }

    fun setupNativeAd() {
        loadNativeAd(
            mBinding.nativeAdContainer,
            NativeAdViewFactory.inflateAppInstall250TopAd(mContext),
            object : BaseFragment.AdLoadListener {
                override fun onAdLoaded() {
                    // Only the shimmer is made visible here; the container's visibility is left as
                    // it was.
                    mBinding.shimmerLayout.visibility = View.VISIBLE
                }

                // On failure the shimmer is stopped and hidden, and the container is shown anyway.
                override fun onAdFailed() {
                    mBinding.shimmerLayout.stopShimmer()
                    mBinding.shimmerLayout.hideShimmer()
                    mBinding.shimmerLayout.visibility = View.GONE
                    mBinding.nativeAdContainer.visibility = View.VISIBLE
                }

                // A closed ad hides both the placeholder and the container.
                override fun onAdClosed() {
                    mBinding.shimmerLayout.stopShimmer()
                    mBinding.shimmerLayout.hideShimmer()
                    mBinding.shimmerLayout.visibility = View.GONE
                    mBinding.nativeAdContainer.visibility = View.GONE
                }
            })
    }

    override fun onClick(v: View) {
        // A click that ClickGuard.canClick rejects does nothing.
        if (ClickGuard.canClick()) {
            // Views are compared by identity. The casts of mContext throw ClassCastException if
            // the host activity is not of that type.
            if (v === mBinding.closeButton) {
                (mContext as BaseActivity<*>).popFragmentBackStack(fragmentTag)
            } else if (v === mBinding.drumpadText) {
                (mContext as MainActivity).showFragment(DrumPadFragment(), false)
            } else if (v === mBinding.ludwigDrumText) {
                // The Ludwig kit opens as a separate activity, not as a fragment in MainActivity.
                mContext.startActivity(Intent(mContext, LudwigDrumActivity::class.java))
            } else if (v === mBinding.electricDrumText) {
                (mContext as MainActivity).showFragment(ElectricDrumMenuFragment(), false)
            }
        }
    }
}
