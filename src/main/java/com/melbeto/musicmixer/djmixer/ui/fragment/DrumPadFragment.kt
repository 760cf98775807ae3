/*
 * Hosts two drum pad layouts, A and B, with tabs to switch between them, plus a screen recording
 * button and banner and interstitial ads. onInitData selects pad A after a short delay, loads the
 * banner and preloads the interstitial, and initView routes the buttons to onClick. Recording goes
 * through MainActivity and EventBus. The record button asks MainActivity to check the audio
 * permission. Events that reach getEventBus, only between onStart and onStop, then start or stop
 * the recording. Back shows the interstitial and pops the fragment in its callback.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.app.Activity
import android.os.Build
import android.view.View
import app.ads.InterstitialAdManager
import banner.BannerAdListener
import adsize.BannerSize
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.melbeto.musicmixer.djmixer.base.BaseFragment
import com.melbeto.musicmixer.djmixer.model.EventBusModel
import com.melbeto.musicmixer.djmixer.ui.activity.MainActivity
import app.config.AdConfig
import app.databinding.FragmentDrumpadBinding
import callback.FullAdCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.ClickGuard

class DrumPadFragment : BaseFragment<FragmentDrumpadBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_drumpad
    }

    override fun onInitData() {
        // Runs on the main thread because it touches views. After 500 ms the click goes through
        // onClick, so pad A is shown only if ClickGuard.canClick allows it at that moment.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            mBinding.typeATextView.performClick()
        }
        // A failed banner hides its container, and paid events are forwarded to onAdRevenuePaid. A
        // loaded banner needs no extra step.
        loadAndShowBannerAd(mContext as Activity, mBinding.bannerAdContainer, object : BannerAdListener {
            override fun onAdFailed() {
                mBinding.bannerAdContainer.visibility = View.GONE
            }

            override fun onPaidEvent(value: Long, currencyCode: String) {
                this@DrumPadFragment.onAdRevenuePaid(value, currencyCode)
            }

            override fun onAdLoaded() {
            }
        }, BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM)
        // Preloaded under the same key that showInterstitial uses when back is pressed.
        InterstitialAdManager.loadInterstitial(mContext as Activity, "inter_drumpad")
    }

    override fun initView(rootView: View) {
        mBinding.backButton.setOnClickListener(this)
        mBinding.typeATextView.setOnClickListener(this)
        mBinding.typeBTextView.setOnClickListener(this)
        mBinding.recordButton.setOnClickListener(this)
    }

    /**
     * Starts recording when the button is not recording, otherwise stops it.
     */
    fun toggleRecording() {
        if (!mBinding.recordButton.isRecording) {
            // From Android 10 (Q) on, nothing starts here. MainActivity requests screen capture,
            // and the start arrives later as the on_start_record_in_q event. Older versions start
            // at once under the name DrumPad.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (mContext as MainActivity).requestScreenCapture()
            } else {
                mBinding.recordButton.startRecording("DrumPad")
            }
        } else {
            mBinding.recordButton.stopRecording()
        }
    }

    @Subscribe
    fun getEventBus(eventBusModel: EventBusModel) {
        // This event toggles, so it stops a recording that is already running.
        if (eventBusModel.command == "on_record_permission_granted") {
            toggleRecording()
        } else if (eventBusModel.command == "on_start_record_in_q") {
            val result = eventBusModel.result
            // An event without a result starts nothing. Otherwise the same DrumPad name as on
            // older versions is passed along with the capture result.
            if (result != null) {
                mBinding.recordButton.startRecordingService(
                    result.resultCode,
                    result.data!!,
                    "DrumPad"
                )
            }
        }
    }

    override fun onClick(v: View) {
        if (ClickGuard.canClick()) {
            if (v === mBinding.backButton) {
                // The fragment is only popped once the interstitial is dismissed. When an ad was
                // shown, the ad cache is dropped first.
                InterstitialAdManager.showInterstitial(
                    mContext as Activity,
                    "inter_drumpad",
                    object : FullAdCallback {
                        override fun onResult(adShowed: Boolean) {
                            if (adShowed) {
                                destroyAdCache()
                            }
                            (mContext as BaseActivity<*>).popFragmentBackStack(fragmentTag)
                        }
                    })
            } else if (v === mBinding.typeATextView) {
                // After either tab branch, exactly one tab is selected and exactly one pad is
                // visible.
                mBinding.typeATextView.isSelected = true
                mBinding.typeBTextView.isSelected = false
                mBinding.drumPadA.visibility = View.VISIBLE
                mBinding.drumPadB.visibility = View.GONE
            } else if (v === mBinding.typeBTextView) {
                mBinding.typeATextView.isSelected = false
                mBinding.typeBTextView.isSelected = true
                mBinding.drumPadA.visibility = View.GONE
                mBinding.drumPadB.visibility = View.VISIBLE
            } else if (v === mBinding.recordButton) {
                (mContext as MainActivity).checkRecordAudioPermission()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps EventBus from throwing when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // The subscription is not sticky, so events posted while the fragment is stopped are never
        // delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun getBannerKeys(): Array<String> {
        // Returns the same two banner keys either way, in reversed order when isPrimaryFirst is
        // false.
        if (AdConfig.getInstance().isPrimaryFirst) {
            return arrayOf<String>(
                "YOUR_BANNER_AD_UNIT_ID_1",
                "YOUR_BANNER_AD_UNIT_ID_2"
            )
        } else {
            return arrayOf<String>(
                "YOUR_BANNER_AD_UNIT_ID_2",
                "YOUR_BANNER_AD_UNIT_ID_1"
            )
        }
    }
}
