/*
 * Turns eleven on-screen drum and cymbal views into pads that play short samples. onInitData loads
 * every sample from the electric asset folder into one SoundPool and keeps the returned IDs in
 * fields. initView makes this fragment the touch listener of each pad, and onTouch maps the
 * touched view to its ID and plays it. The pool belongs to this fragment instance and is released
 * in onDestroy.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.SoundPool
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.databinding.FragmentElectricDrumBinding
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseFragment

class ElectricDrumFragment : BaseFragment<FragmentElectricDrumBinding>(), View.OnTouchListener {
    /**
     * One instance is shared by every pad and loaded on the first touch, so mContext must be
     * available by then.
     */
    val scaleOutAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.scale_out)
    }

    /**
     * Up to six streams sound at once; a further hit makes the pool stop one of the running
     * streams rather than fail.
     */
    @Suppress("DEPRECATION")
    private val soundPool = SoundPool(6, AudioManager.STREAM_MUSIC, 0)
    /**
     * -1 marks a sample that was never loaded. A successful load never returns -1, and playSound
     * skips -1, so a pad whose field was not reached stays silent instead of failing.
     */
    private var crash1SoundId: Int = -1
    private var crash2SoundId: Int = -1
    private var crash3SoundId: Int = -1
    private var bassSoundId: Int = -1
    private var hihatSoundId: Int = -1
    private var rideSoundId: Int = -1
    private var snareSoundId: Int = -1
    private var tom1SoundId: Int = -1
    private var tom2SoundId: Int = -1
    private var tom3SoundId: Int = -1
    private var tom4SoundId: Int = -1
    override fun getLayoutId(): Int {
        return R.layout.fragment_electric_drum
    }

    /**
     * Each load returns an ID at once while decoding goes on in the background, so a pad tapped
     * before its sample is ready plays nothing. If an asset is missing, openFd throws and the
     * exception leaves onInitData; fields after the failing file stay -1.
     */
    override fun onInitData() {
        crash1SoundId = loadSound("crash_1.mp3")
        crash2SoundId = loadSound("crash_2.mp3")
        crash3SoundId = loadSound("crash_3.mp3")

        bassSoundId = loadSound("bass.mp3")
        hihatSoundId = loadSound("hihat.mp3")
        rideSoundId = loadSound("ride.mp3")
        snareSoundId = loadSound("snare.mp3")

        tom1SoundId = loadSound("tom_1.mp3")
        tom2SoundId = loadSound("tom_2.mp3")
        tom3SoundId = loadSound("tom_3.mp3")
        tom4SoundId = loadSound("tom_4.mp3")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(rootView: View) {
        mBinding.crash1Cymbal.setOnTouchListener(this)
        mBinding.crash2Cymbal.setOnTouchListener(this)
        mBinding.crash3Cymbal.setOnTouchListener(this)
        mBinding.bassDrum.setOnTouchListener(this)
        mBinding.hihatCymbal.setOnTouchListener(this)
        mBinding.rideCymbal.setOnTouchListener(this)
        mBinding.snareDrum.setOnTouchListener(this)
        mBinding.tom1Drum.setOnTouchListener(this)
        mBinding.tom2Drum.setOnTouchListener(this)
        mBinding.tom3Drum.setOnTouchListener(this)
        mBinding.tom4Drum.setOnTouchListener(this)
    }

    /**
     * Opens the asset as a file descriptor, which use closes once load has returned; 1 is the
     * priority handed to SoundPool. An asset stored compressed cannot be opened this way and makes
     * openFd throw.
     */
    fun loadSound(fileName: String): Int {
        return mContext.assets.openFd("electric/$fileName").use { soundPool.load(it, 1) }
    }

    /**
     * Plays once, at full volume on both channels, priority 1, with no loop and at normal speed.
     */
    fun playSound(soundId: Int) {
        if (soundId != -1) {
            soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f)
        }
    }

    /**
     * Frees the pool's native resources before the base class teardown runs.
     */
    override fun onDestroy() {
        soundPool.release()
        super.onDestroy()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Runs for every event that reaches the pad, including moves and lifts, not only for
        // presses.
        v.performClick()
        // Only a first finger landing or an extra finger joining the gesture counts as a hit, so
        // sliding or lifting never replays the sample.
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            v.startAnimation(scaleOutAnimation)
            // Matching uses equals, which for views is identity. A view registered in initView but
            // missing here would animate without sound.
            when (v) {
                mBinding.crash1Cymbal -> {
                    playSound(crash1SoundId)
                }
                mBinding.crash2Cymbal -> {
                    playSound(crash2SoundId)
                }
                mBinding.crash3Cymbal -> {
                    playSound(crash3SoundId)
                }
                mBinding.bassDrum -> {
                    playSound(bassSoundId)
                }
                mBinding.hihatCymbal -> {
                    playSound(hihatSoundId)
                }
                mBinding.rideCymbal -> {
                    playSound(rideSoundId)
                }
                mBinding.snareDrum -> {
                    playSound(snareSoundId)
                }
                mBinding.tom1Drum -> {
                    playSound(tom1SoundId)
                }
                mBinding.tom2Drum -> {
                    playSound(tom2SoundId)
                }
                mBinding.tom3Drum -> {
                    playSound(tom3SoundId)
                }
                mBinding.tom4Drum -> {
                    playSound(tom4SoundId)
                }
            }
        }
        // Returning true consumes the whole gesture, so the view's own touch handling never runs
        // for these pads.
        return true
    }

}
