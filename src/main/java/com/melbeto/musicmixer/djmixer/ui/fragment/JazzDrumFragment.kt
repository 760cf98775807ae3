/*
 * Jazz drum kit screen in which ten image pads each trigger one sample from the electric_jazz
 * asset folder. onInitData loads the samples into a single SoundPool and keeps their IDs in
 * fields. initView registers this fragment as the touch listener of every pad, and onTouch plays
 * the ID that its when pairs with the touched view. The pool is freed in onDestroy.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.SoundPool
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.databinding.ImageGridBinding
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseFragment

/**
 * The sound each pad plays is set only by the when in onTouch.
 */
class JazzDrumFragment : BaseFragment<ImageGridBinding>(), View.OnTouchListener {
    val scaleOutAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.scale_out)
    }

    /**
     * At most six hits sound together; any further hit makes the pool stop one of the running
     * streams.
     */
    @Suppress("DEPRECATION")
    private val soundPool = SoundPool(6, AudioManager.STREAM_MUSIC, 0)
    /**
     * Each ID stays -1 until its load call returns, and playSound treats -1 as nothing to play.
     */
    private var crash3SoundId: Int = -1
    private var crash4SoundId: Int = -1
    private var bassSoundId: Int = -1
    private var fus2SoundId: Int = -1
    private var snareSoundId: Int = -1
    private var tom3SoundId: Int = -1
    private var tom2SoundId: Int = -1
    private var tom22SoundId: Int = -1
    private var cowbellSoundId: Int = -1
    private var rideSoundId: Int = -1
    override fun getLayoutId(): Int {
        return R.layout.fragment_jazz_drum
    }

    /**
     * Fields and file names do not match one to one by name: cowbellSoundId takes cowbell3.mp3 and
     * rideSoundId takes ride2.mp3. Samples decode asynchronously, so a very early tap may be
     * silent, and a missing file throws and leaves the later IDs at -1.
     */
    override fun onInitData() {
        crash3SoundId = loadSound("crash3.mp3")
        crash4SoundId = loadSound("crash4.mp3")
        bassSoundId = loadSound("bass.mp3")
        fus2SoundId = loadSound("fus2.mp3")
        snareSoundId = loadSound("snare.mp3")
        tom3SoundId = loadSound("tom3.mp3")
        tom2SoundId = loadSound("tom2.mp3")
        tom22SoundId = loadSound("tom2_2.mp3")
        cowbellSoundId = loadSound("cowbell3.mp3")
        rideSoundId = loadSound("ride2.mp3")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(rootView: View) {
        mBinding.bassImage.setOnTouchListener(this)
        mBinding.hihatImage.setOnTouchListener(this)
        mBinding.snareImage.setOnTouchListener(this)
        mBinding.tom3Image.setOnTouchListener(this)
        mBinding.tom2Image.setOnTouchListener(this)
        mBinding.tom22Image.setOnTouchListener(this)
        mBinding.cowbell3Image.setOnTouchListener(this)
        mBinding.ride2Image.setOnTouchListener(this)
        mBinding.crash3Image.setOnTouchListener(this)
        mBinding.crash4Image.setOnTouchListener(this)
    }

    /**
     * Reads from electric_jazz rather than electric, so a file name shared with the electric kit,
     * such as bass.mp3, resolves to a different asset. The descriptor is closed by use once load
     * returns.
     */
    fun loadSound(fileName: String): Int {
        return mContext.assets.openFd("electric_jazz/$fileName").use { soundPool.load(it, 1) }
    }

    /**
     * Plays once, at full volume on both channels and at normal rate.
     */
    fun playSound(soundId: Int) {
        if (soundId != -1) {
            soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f)
        }
    }

    /**
     * Each fragment instance creates its own pool, so a new instance builds and loads one again
     * after this release.
     */
    override fun onDestroy() {
        soundPool.release()
        super.onDestroy()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // performClick runs for every event reaching the pad, not only for presses.
        v.performClick()
        // Only presses count: a first finger or an added finger starts the animation and the
        // sample, while move, up and cancel events are ignored.
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            v.startAnimation(scaleOutAnimation)
            // The ten branches match the ten views registered in initView; hihatImage plays
            // fus2SoundId.
            when (v) {
                mBinding.bassImage -> {
                    playSound(bassSoundId)
                }
                mBinding.hihatImage -> {
                    playSound(fus2SoundId)
                }
                mBinding.snareImage -> {
                    playSound(snareSoundId)
                }
                mBinding.tom3Image -> {
                    playSound(tom3SoundId)
                }
                mBinding.tom2Image -> {
                    playSound(tom2SoundId)
                }
                mBinding.tom22Image -> {
                    playSound(tom22SoundId)
                }
                mBinding.cowbell3Image -> {
                    playSound(cowbellSoundId)
                }
                mBinding.ride2Image -> {
                    playSound(rideSoundId)
                }
                mBinding.crash3Image -> {
                    playSound(crash3SoundId)
                }
                mBinding.crash4Image -> {
                    playSound(crash4SoundId)
                }
            }
        }
        // Consuming every event keeps the gesture on this listener and keeps the view's own touch
        // handling from running.
        return true
    }

}
