/*
 * Confirmation screen for leaving the app. Cancel pops this fragment from the host's back stack.
 * OK tears down the ad managers, the session and the ad loader, then finishes the host activity.
 * Every time the view goes away, the exit native ad slot is hidden.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.app.Activity
import android.view.View
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.consent.AdLoader
import app.databinding.FragmentExitBaseBinding
import app.session.AppSession
import app.util.ClickGuard
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.melbeto.musicmixer.djmixer.base.BaseFragment

class ExitFragment : BaseFragment<FragmentExitBaseBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_exit
    }

    override fun onInitData() {
    }

    override fun onBeforeViewCreated() {
    }

    override fun initView(rootView: View) {
        mBinding.cancelButton.setOnClickListener(this)
        mBinding.okButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // A click refused by ClickGuard does nothing, so neither cancel nor exit runs for it.
        if (!ClickGuard.canClick()) return
        when (v) {
            mBinding.cancelButton -> {
                (mContext as BaseActivity<*>).popFragmentBackStack(fragmentTag)
            }

            mBinding.okButton -> {
                // Release all ad resources before closing the app
                NativeAdManager.destroyAll()
                BannerAdManager.destroyAll()
                InterstitialAdManager.releaseAll()
                // The session is cleared after the ad managers and before finish, so nothing in it
                // is left for the closing activity.
                AppSession.getInstance().clear()
                AdLoader.release()
                OpenAdEcpm.v().s()
                (mContext as Activity).finish()
            }
        }
    }

    /**
     * Runs on every view teardown, after cancel as well as after OK, and hides native_exit before
     * the base class drops the view.
     */
    override fun onDestroyView() {
        NativeAdManager.hideNative("native_exit")
        super.onDestroyView()
    }
}
