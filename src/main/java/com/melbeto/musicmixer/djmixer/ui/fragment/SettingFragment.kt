/*
 * Shows the settings menu and sends each item's tap to its action: back, language, rating, other
 * apps, privacy policy and sharing. Every item goes through the single onClick, which returns
 * early when ClickGuard refuses the tap. The VIP item is hidden in onInitData and has no action.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.app.Activity
import android.view.View
import utils.NetworkUtils
import app.databinding.ButtonTextsBaseBinding
import app.util.ClickGuard
import app.util.RateHelper
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.melbeto.musicmixer.djmixer.base.BaseFragment
import com.melbeto.musicmixer.djmixer.ui.activity.MainActivity

class SettingFragment : BaseFragment<ButtonTextsBaseBinding>(), View.OnClickListener {
    override fun getLayoutId() = R.layout.fragment_setting

    override fun onInitData() {
        // Hidden at data setup, although initView still attaches the listener; onClick ignores
        // this view anyway.
        mBinding.vipText.visibility = View.GONE
    }

    override fun initView(rootView: View) {
        mBinding.backButton.setOnClickListener(this)
        mBinding.languageText.setOnClickListener(this)
        mBinding.privacyText.setOnClickListener(this)
        mBinding.rateText.setOnClickListener(this)
        mBinding.shareText.setOnClickListener(this)
        mBinding.moreAppText.setOnClickListener(this)
        mBinding.vipText.setOnClickListener(this)
    }

    override fun onAfterViewCreated() {
    }

    override fun onClick(v: View) {
        if (!ClickGuard.canClick()) return

        if (v === mBinding.backButton) {
            (mContext as BaseActivity<*>).popFragmentBackStack(tag)
        } else if (v === mBinding.vipText) {
            // Hidden item; no action
        } else if (v === mBinding.rateText) {
            RateHelper.rateApp(mContext)
        } else if (v === mBinding.languageText) {
            // A null listener puts LanguageFragment in its settings mode: back button visible and
            // MainActivity restarted on confirm rather than a callback. This requires mContext to
            // be a MainActivity.
            val fragment: BaseFragment<*> = LanguageFragment.newInstance(null)
            (mContext as MainActivity).showFragment(fragment, false)
        } else if (v === mBinding.moreAppText) {
            NetworkUtils.openDeveloperPage(mContext, "Example Dev")
        } else if (v === mBinding.privacyText) {
            NetworkUtils.openUrl(
                mContext,
                "https://privacy.example/privacy_policy.html"
            )
        } else if (v === mBinding.shareText) {
            val subject: String = mContext.resources.getString(R.string.great_app_to_mixer_music_download_it)
            // The store link is built from the running package name, so it follows whatever
            // application id the build uses.
            val link = "https://play.google.com/store/apps/details?id=" + mContext.packageName
            // The share call requires mContext to be an Activity.
            NetworkUtils.shareApp(mContext as Activity, subject, link)
        }
    }
}
