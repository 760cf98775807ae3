/*
 * Drum pad screen with eleven image pads, each playing one sample from the electric_africa asset
 * folder. onInitData loads every sample into one SoundPool and keeps the returned ids in fields.
 * onTouch matches the touched view to its id, animates the view and plays the sound. onDestroy
 * releases the pool.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.SoundPool
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import app.databinding.AfricaDrumBindingBase
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseFragment

class AfricaDrumFragment : BaseFragment<AfricaDrumBindingBase>(), View.OnTouchListener {

    /**
     * Lazy, so mContext is first read on the first tap; all pads share this one Animation
     * instance.
     */
    private val scaleOutAnimation by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.scale_out)
    }

    /**
     * Caps overlapping hits at six streams; this int-argument constructor is the older, deprecated
     * way to build a SoundPool.
     */
    private val soundPool = SoundPool(
        6,                               // Max simultaneous sounds
        AudioManager.STREAM_MUSIC,
        0
    )
    /**
     * -1 marks a sample that is not loaded yet; playSound skips it.
     */
    private var crash3Id = -1
    private var crash4Id = -1
    private var bassId = -1
    private var fus2Id = -1
    private var snareId = -1
    private var tom2Id = -1
    private var tom3Id = -1
    private var bongoHighId = -1
    private var bongoMidId = -1
    private var bongoLowId = -1
    private var rideId = -1


    @SuppressLint("ClickableViewAccessibility")
    override fun initView(rootView: View) {
        mBinding.bassImage.setOnTouchListener(this)
        mBinding.hihatImage.setOnTouchListener(this)
        mBinding.snareImage.setOnTouchListener(this)
        mBinding.tom2Image.setOnTouchListener(this)

        mBinding.tom3Image.setOnTouchListener(this)
        mBinding.bongoHighImage.setOnTouchListener(this)
        mBinding.bongoMidImage.setOnTouchListener(this)
        mBinding.bongoLowImage.setOnTouchListener(this)

        mBinding.ride2Image.setOnTouchListener(this)
        mBinding.crash3Image.setOnTouchListener(this)
        mBinding.crash4Image.setOnTouchListener(this)
    }

    override fun onInitData() {
        crash3Id = loadSound("crash3.mp3")
        crash4Id = loadSound("crash4.mp3")
        bassId = loadSound("bass.mp3")
        fus2Id = loadSound("fus2.mp3")
        snareId = loadSound("snare.mp3")
        tom2Id = loadSound("tom2.mp3")
        tom3Id = loadSound("tom3.mp3")
        bongoHighId = loadSound("bongo_high.mp3")
        bongoMidId = loadSound("bongo_mid.mp3")
        bongoLowId = loadSound("bongo_low.mp3")
        rideId = loadSound("ride2.mp3")
    }

    /**
     * Returns the pool's sound id, and use closes the asset descriptor once load returns. Decoding
     * continues in the background, so a very early tap can be silent.
     */
    private fun loadSound(file: String): Int {
        return mContext.assets.openFd("electric_africa/$file").use { soundPool.load(it, 1) }
    }

    /**
     * Plays one hit with no repeat; each call starts a new stream, so fast taps overlap up to the
     * pool's limit.
     */
    private fun playSound(soundId: Int) {
        if (soundId != -1) {
            soundPool.play(
                soundId,
                1f,    // left volume
                1f,    // right volume
                1,     // priority
                0,     // loop
                1f     // rate
            )
        }
    }

    override fun onDestroy() {
        soundPool.release()
        super.onDestroy()
    }

    /**
     * Returning true consumes every event, so the pad keeps receiving the rest of the gesture.
     * ACTION_POINTER_DOWN lets a second finger on the same pad retrigger it.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // performClick runs for every event of the gesture, including moves and releases, not only
        // for the press.
        v.performClick()
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            v.startAnimation(scaleOutAnimation)

            when {
                v == mBinding.bassImage -> playSound(bassId)
                // The hihat pad plays the fus2 sample.
                v == mBinding.hihatImage -> playSound(fus2Id)
                v == mBinding.snareImage -> playSound(snareId)
                v == mBinding.tom2Image -> playSound(tom2Id)
                v == mBinding.tom3Image -> playSound(tom3Id)
                v == mBinding.bongoHighImage -> playSound(bongoHighId)
                v == mBinding.bongoMidImage -> playSound(bongoMidId)
                v == mBinding.bongoLowImage -> playSound(bongoLowId)
                v == mBinding.ride2Image -> playSound(rideId)
                v == mBinding.crash3Image -> playSound(crash3Id)
                v == mBinding.crash4Image -> playSound(crash4Id)
            }
        }
        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_africa_drum

}
