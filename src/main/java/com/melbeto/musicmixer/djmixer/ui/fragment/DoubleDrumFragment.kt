/*
 * Loads the samples of the electric_double asset folder into one SoundPool, keeps each returned ID
 * in a field, and plays the matching sample when a pad image is touched. onInitData fills the ID
 * fields, and initView makes the fragment the touch listener of every pad. onTouch starts the
 * scale animation and passes the pad's ID to playSound. A field still at -1 plays nothing.
 * Releasing the pool in onDestroy ends all playback.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.SoundPool
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseFragment
import app.databinding.AbstractDoubleDrumBinding

/**
 * Same pad pattern as the concert kit, with samples from "electric_double". onTouch alone decides
 * which sample each pad plays.
 */
class DoubleDrumFragment : BaseFragment<AbstractDoubleDrumBinding>(), View.OnTouchListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_double_drum
    }

    val scaleOutAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.scale_out)
    }

    /**
     * At most six streams play at once. With every sound at priority 1, a seventh hit makes
     * SoundPool stop a playing stream.
     */
    private val soundPool = SoundPool(6, AudioManager.STREAM_MUSIC, 0)

    /**
     * Stays -1 until onInitData assigns the loaded ID, and playSound ignores -1.
     */
    private var crash3SoundId = -1
    private var crash5SoundId = -1
    private var crash8SoundId = -1
    private var crash9SoundId = -1
    private var crash10SoundId = -1
    private var bassSoundId = -1
    private var fusSoundId = -1
    private var snareSoundId = -1
    private var tom1SoundId = -1
    private var tom2SoundId = -1
    private var tom3SoundId = -1

    override fun onInitData() {
        crash3SoundId = loadSound("crash3.mp3")
        crash5SoundId = loadSound("crash5.mp3")
        crash8SoundId = loadSound("crash8.mp3")
        crash9SoundId = loadSound("crash9.mp3")
        crash10SoundId = loadSound("crash10.mp3")

        bassSoundId = loadSound("bass.mp3")

        // The hi-hat pad plays this fus sample.
        fusSoundId = loadSound("fus.mp3")

        snareSoundId = loadSound("snare.mp3")

        tom1SoundId = loadSound("tom1.mp3")
        // The later tom files are named with an underscore, tom_2 and tom_3. A name that matches
        // no asset makes openFd throw, which ends onInitData early.
        tom2SoundId = loadSound("tom_2.mp3")
        tom3SoundId = loadSound("tom_3.mp3")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(rootView: View) {

        mBinding.crash3Image.setOnTouchListener(this)
        mBinding.crash5Image.setOnTouchListener(this)
        mBinding.crash8Image.setOnTouchListener(this)
        mBinding.crash9Image.setOnTouchListener(this)

        mBinding.crash10Image.setOnTouchListener(this)

        mBinding.bass1Image.setOnTouchListener(this)
        mBinding.bass2Image.setOnTouchListener(this)
        mBinding.hihatImage.setOnTouchListener(this)

        mBinding.snareImage.setOnTouchListener(this)


        mBinding.tom1Image.setOnTouchListener(this)
        mBinding.tom2Image.setOnTouchListener(this)
        mBinding.tom3Image.setOnTouchListener(this)
    }

    fun loadSound(fileName: String): Int {
        // use closes the descriptor once load returns, also when load throws.
        return mContext.assets.openFd("electric_double/$fileName").use { soundPool.load(it, 1) }
    }

    fun playSound(soundId: Int) {
        if (soundId != -1) {
            // Plays once, at full volume on both channels and at normal speed.
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        }
    }

    override fun onDestroy() {
        // Frees the pool and every loaded sample before the base class is destroyed.
        soundPool.release()
        super.onDestroy()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.performClick()
        // First and further fingers both trigger a pad. Move and up events only reach
        // performClick.
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            v.startAnimation(scaleOutAnimation)
            when (v) {
                mBinding.crash3Image -> playSound(crash3SoundId)
                mBinding.crash5Image -> playSound(crash5SoundId)
                mBinding.crash8Image -> playSound(crash8SoundId)
                mBinding.crash9Image -> playSound(crash9SoundId)
                mBinding.crash10Image -> playSound(crash10SoundId)

                // Both bass pads share the same bass sample.
                mBinding.bass1Image -> playSound(bassSoundId)
                mBinding.bass2Image -> playSound(bassSoundId)

                mBinding.hihatImage -> playSound(fusSoundId)

                mBinding.tom1Image -> playSound(tom1SoundId)
                mBinding.tom2Image -> playSound(tom2SoundId)
                mBinding.tom3Image -> playSound(tom3SoundId)

                mBinding.snareImage -> playSound(snareSoundId)
            }
        }

        // Consumes every event, so the whole gesture stays with the touched pad.
        return true
    }

}
