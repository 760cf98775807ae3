/*
 * Lets the user pick an app language from a list and applies the choice by saving it and moving
 * on. The adapter callback records the tapped code in languageCode, and the change button passes
 * it to onLanguageSelected, which stores it under the "language" preference. Behaviour depends on
 * whether newInstance was given a LanguageListener: with one, the fragment hides its back button,
 * enables the button at once and calls onFinished when done; without one, it restarts MainActivity
 * and finishes the host activity. A native ad is shown while the view exists, and in one config
 * state an interstitial is shown before moving on.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.adapter.LanguageAdapter
import utils.PreferenceUtils
import app.config.AdConfig
import app.config.AdConfigState
import app.consent.AdLoader
import app.databinding.TitledRecyclerLayoutBinding
import app.util.ClickGuard
import app.util.LanguageUtils
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.melbeto.musicmixer.djmixer.base.BaseFragment
import com.melbeto.musicmixer.djmixer.ui.activity.MainActivity

class LanguageFragment : BaseFragment<TitledRecyclerLayoutBinding>(), View.OnClickListener {
    interface LanguageListener {
        fun onFinished()
    }

    companion object {
        fun newInstance(listener: LanguageListener?): LanguageFragment {
            val frag = LanguageFragment()
            frag.listener = listener
            return frag
        }
    }

    /**
     * Both branches return the same two ids; isAlternate only swaps which one comes first.
     */
    override fun getInterstitialKeys(): Array<String> {
        return if (AdConfig.getConfig().isAlternate) arrayOf(
            "ca-app-pub-0000000000000000/1111111111",
            "ca-app-pub-0000000000000000/2222222222"
        ) else arrayOf(
            "ca-app-pub-0000000000000000/2222222222",
            "ca-app-pub-0000000000000000/1111111111"
        )
    }

    /**
     * Same pattern as the interstitial ids: isAlternate only decides the order of the two native
     * ids.
     */
    override fun getNativeKeys(): Array<String> {
        return if (AdConfig.getConfig().isAlternate) arrayOf(
            "ca-app-pub-0000000000000000/3333333333",
            "ca-app-pub-0000000000000000/4444444444"
        ) else arrayOf(
            "ca-app-pub-0000000000000000/4444444444",
            "ca-app-pub-0000000000000000/3333333333"
        )
    }

    /**
     * Starts at the current default code, so pressing the change button before any tap saves that
     * code again.
     */
    private var languageCode: String = LanguageUtils.getDefaultCode()
    private var listener: LanguageListener? = null

    override fun onInitData() {
        // Read once here, so the button is compared with the code in force when the list was
        // built, not with later taps.
        val currentDefaultCode = LanguageUtils.getDefaultCode()
        mBinding.recyclerView.setAdapter(
            LanguageAdapter(mContext, LanguageUtils.getLanguages()) { languageModel ->
                languageCode = languageModel.languageCode
                // Only the no-listener case gates the button; for example, tapping the current
                // default code disables it again and any other code enables it.
                if (listener == null) {
                    mBinding.changeText.isEnabled =
                        languageModel.languageCode != currentDefaultCode
                }
            })

    }

    override fun initView(rootView: View) {
        mBinding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                mContext, LinearLayoutManager.VERTICAL, false
            )
        )
        mBinding.recyclerView.setHasFixedSize(true)

        // Sets the starting button state, which the adapter callback later updates in the
        // no-listener case.
        if (listener != null) {
            mBinding.backButton.visibility = View.INVISIBLE
            mBinding.changeText.isEnabled = true
        } else {
            mBinding.backButton.visibility = View.VISIBLE
            mBinding.changeText.isEnabled = false
        }

        mBinding.backButton.setOnClickListener(this)
        mBinding.changeText.setOnClickListener(this)
    }

    override fun getLayoutId() = R.layout.fragment_language

    override fun onBeforeViewCreated() {
        NativeAdManager.showNative("native_language", mBinding.adContainer)
    }

    override fun onDestroyView() {
        NativeAdManager.hideNative("native_language")

        super.onDestroyView()
    }

    fun onLanguageSelected(languageCode: String) {
        // Saved before any ad or navigation, so the choice is kept even though the host activity
        // is finished right after.
        PreferenceUtils.putString("language", languageCode)

        // In this state the interstitial is switched on with a 5000 ms timeout and navigation
        // waits for its callback; the counter is reset only when the result is true, but
        // navigation happens either way.
        if (AdConfig.getConfig().state == AdConfigState.CTR_SPAM) {
            setInterstitialTimeout(5000L)

            setAdsEnabled(true)
            showInterstitialAd(object : AdLoader.AdLoadCallback {
                override fun onResult(result: Boolean) {
                    if (result) InterstitialAdManager.resetCounter()

                    if (listener == null) {
                        // CLEAR_TOP followed by finishing the current activity leaves MainActivity
                        // on top; this path requires mContext to be an Activity.
                        val intent = Intent(mContext, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        mContext.startActivity(intent)
                        (mContext as Activity).finish()
                    } else listener?.onFinished()
                }
            })
        } else {
            if (listener == null) {
                val intent = Intent(mContext, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mContext.startActivity(intent)
                (mContext as Activity).finish()
            } else listener?.onFinished()
        }
    }

    override fun onClick(v: View) {
        // Returns early when ClickGuard refuses the tap, so a refused tap neither pops the
        // fragment nor saves a language.
        if (!ClickGuard.canClick()) return

        // Back requires the host to be a BaseActivity and pops this fragment by its own tag.
        if (v == mBinding.backButton) {
            (mContext as BaseActivity<*>).popFragmentBackStack(tag)
        } else if (v == mBinding.changeText) {
            onLanguageSelected(languageCode)
        }
    }
}
