/*
 * Drum pad screen with fifteen pads (nine crashes, bass, fus1, snare and three toms), each playing
 * a sample from the electric_basic asset folder. onInitData loads every file into a shared
 * SoundPool and keeps each returned id in its own field. onTouch finds the touched pad by
 * comparing it with the binding's views, animates it and plays the matching id. onDestroy releases
 * the pool.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.SoundPool
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import app.databinding.ImageGridBaseBinding
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseFragment

class BasicDrumFragment : BaseFragment<ImageGridBaseBinding>(), View.OnTouchListener {

    /**
     * Loaded once, on first access, and shared by every pad rather than built for each view.
     */
    private val scaleOutAnimation by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.scale_out)
    }

    /**
     * At most six samples sound at once; further overlapping taps make the pool stop one of the
     * streams already playing.
     */
    private val soundPool = SoundPool(
        6,                               // Max simultaneous sounds
        AudioManager.STREAM_MUSIC,
        0
    )
    /**
     * Each id stays -1 until onInitData stores the id that the pool returns, and playSound ignores
     * -1.
     */
    private var crash1Id = -1
    private var crash2Id = -1
    private var crash3Id = -1
    private var crash4Id = -1
    private var crash5Id = -1
    private var crash6Id = -1
    private var crash7Id = -1
    private var crash8Id = -1
    private var crash9Id = -1
    private var bassId = -1
    private var fus1Id = -1
    private var snareId = -1
    private var tom3Id = -1
    private var tom4Id = -1
    private var tom5Id = -1


    @SuppressLint("ClickableViewAccessibility")
    override fun initView(rootView: View) {
        mBinding.bassImage.setOnTouchListener(this)
        mBinding.fus1Image.setOnTouchListener(this)
        mBinding.snareImage.setOnTouchListener(this)

        mBinding.crash1Image.setOnTouchListener(this)
        mBinding.crash2Image.setOnTouchListener(this)
        mBinding.crash3Image.setOnTouchListener(this)
        mBinding.crash4Image.setOnTouchListener(this)

        mBinding.crash5Image.setOnTouchListener(this)
        mBinding.crash6Image.setOnTouchListener(this)
        mBinding.crash7Image.setOnTouchListener(this)

        mBinding.crash8Image.setOnTouchListener(this)
        mBinding.crash9Image.setOnTouchListener(this)
        mBinding.tom3Image.setOnTouchListener(this)
        mBinding.tom4Image.setOnTouchListener(this)
        mBinding.tom5Image.setOnTouchListener(this)
    }

    /**
     * Every load call returns an id at once, and the pool decodes the samples in the background.
     */
    override fun onInitData() {
        crash1Id = loadSound("crash1.mp3")
        crash2Id = loadSound("crash2.mp3")
        crash3Id = loadSound("crash3.mp3")
        crash4Id = loadSound("crash4.mp3")
        crash5Id = loadSound("crash5.mp3")
        crash6Id = loadSound("crash6.mp3")
        crash7Id = loadSound("crash7.mp3")
        crash8Id = loadSound("crash8.mp3")
        crash9Id = loadSound("crash9.mp3")
        bassId = loadSound("bass.mp3")
        fus1Id = loadSound("fus1.mp3")
        snareId = loadSound("snare.mp3")
        tom3Id = loadSound("tom3.mp3")
        tom4Id = loadSound("tom4.mp3")
        tom5Id = loadSound("tom5.mp3")
    }

    /**
     * Paths resolve under electric_basic in assets; openFd throws for a missing file, and that
     * exception is not caught here.
     */
    private fun loadSound(file: String): Int {
        return mContext.assets.openFd("electric_basic/$file").use { soundPool.load(it, 1) }
    }

    /**
     * Priority 1 and loop 0 give one non-repeating hit per call; separate calls overlap as
     * separate streams.
     */
    private fun playSound(soundId: Int) {
        if (soundId != -1) {
            soundPool.play(
                soundId,
                1f,    // leftVolume
                1f,    // rightVolume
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
     * Returning true claims the whole gesture for the pad. Only a press starts the animation and
     * the sound, whether it is the first finger or another finger landing on the same pad; moves
     * and releases only reach performClick.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.performClick()
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            v.startAnimation(scaleOutAnimation)
            // Views are matched by identity against the binding; a view not listed here still
            // animates but plays nothing.
            when {
                v == mBinding.crash1Image -> playSound(crash1Id)
                v == mBinding.crash2Image -> playSound(crash2Id)
                v == mBinding.crash3Image -> playSound(crash3Id)
                v == mBinding.crash4Image -> playSound(crash4Id)
                v == mBinding.crash5Image -> playSound(crash5Id)
                v == mBinding.crash6Image -> playSound(crash6Id)
                v == mBinding.crash7Image -> playSound(crash7Id)
                v == mBinding.crash8Image -> playSound(crash8Id)
                v == mBinding.crash9Image -> playSound(crash9Id)
                v == mBinding.bassImage -> playSound(bassId)
                v == mBinding.fus1Image -> playSound(fus1Id)
                v == mBinding.snareImage -> playSound(snareId)
                v == mBinding.tom3Image -> playSound(tom3Id)
                v == mBinding.tom4Image -> playSound(tom4Id)
                v == mBinding.tom5Image -> playSound(tom5Id)
            }
        }
        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_basic_drum


}
