/*
 * Plays drum samples from the electric_concert asset folder when the pad images on screen are
 * touched. onInitData loads each sample into one shared SoundPool and keeps the returned ID in a
 * field. initView makes the fragment the touch listener of every pad. onTouch maps the touched
 * view to its field and passes the ID to playSound. A pad touched before onInitData has run stays
 * silent, because its field still holds -1. Releasing the pool in onDestroy ends all playback.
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
import app.databinding.ConcertDrumPadsBaseBinding

class ConcertDrumFragment : BaseFragment<ConcertDrumPadsBaseBinding>(), View.OnTouchListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_concert_drum
    }

    /**
     * Loaded on the first touch and then reused for every pad, so mContext must already be set by
     * then.
     */
    val scaleOutAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.scale_out)
    }

    /**
     * At most six streams play at once. Every sound is played with priority 1, so a seventh hit
     * makes SoundPool stop one of the playing streams to start the new one.
     */
    private val soundPool = SoundPool(6, AudioManager.STREAM_MUSIC, 0)

    /**
     * -1 means no sample has been loaded yet, and playSound skips it.
     */
    private var crash1SoundId = -1
    private var crash2SoundId = -1
    private var crash3SoundId = -1
    private var crash4SoundId = -1
    private var crash5SoundId = -1
    private var crash6SoundId = -1
    private var crash8SoundId = -1
    private var bassSoundId = -1
    private var fus2SoundId = -1
    private var snareSoundId = -1
    private var snare2SoundId = -1
    private var tom1SoundId = -1
    private var tom2SoundId = -1
    private var tom3SoundId = -1
    private var tom4SoundId = -1
    private var tom5SoundId = -1

    /**
     * SoundPool decodes each file in the background. An ID comes back at once, but a touch right
     * after loading may stay silent until decoding has finished.
     */
    override fun onInitData() {
        crash1SoundId = loadSound("crash1.mp3")
        crash2SoundId = loadSound("crash2.mp3")
        crash3SoundId = loadSound("crash3.mp3")
        crash4SoundId = loadSound("crash4.mp3")
        crash5SoundId = loadSound("crash5.mp3")
        crash6SoundId = loadSound("crash6.mp3")
        crash8SoundId = loadSound("crash8.mp3")

        bassSoundId = loadSound("bass.mp3")

        fus2SoundId = loadSound("fus2.mp3")

        snareSoundId = loadSound("snare.mp3")
        snare2SoundId = loadSound("snare2.mp3")

        tom1SoundId = loadSound("tom1.mp3")
        tom2SoundId = loadSound("tom2.mp3")
        tom3SoundId = loadSound("tom3.mp3")
        tom4SoundId = loadSound("tom4.mp3")
        tom5SoundId = loadSound("tom5.mp3")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(rootView: View) {

        mBinding.bassImage.setOnTouchListener(this)

        // The hi-hat pad has no hihat sample of its own; onTouch plays the fus2 sample for it.
        mBinding.hihatImage.setOnTouchListener(this)

        mBinding.snareImage.setOnTouchListener(this)
        mBinding.snare2Image.setOnTouchListener(this)

        mBinding.crash1Image.setOnTouchListener(this)
        mBinding.crash2Image.setOnTouchListener(this)
        mBinding.crash3Image.setOnTouchListener(this)
        mBinding.crash4Image.setOnTouchListener(this)
        mBinding.crash5Image.setOnTouchListener(this)
        mBinding.crash6Image.setOnTouchListener(this)

        mBinding.crash8Image.setOnTouchListener(this)


        mBinding.tom1Image.setOnTouchListener(this)
        mBinding.tom2Image.setOnTouchListener(this)
        mBinding.tom3Image.setOnTouchListener(this)
        mBinding.tom4Image.setOnTouchListener(this)
        mBinding.tom5Image.setOnTouchListener(this)


    }

    fun loadSound(fileName: String): Int {
        // use closes the AssetFileDescriptor after load returns, also when load throws. openFd
        // throws an IOException when the path is not in the assets, which ends onInitData early.
        return mContext.assets.openFd("electric_concert/$fileName").use { soundPool.load(it, 1) }
    }

    fun playSound(soundId: Int) {
        if (soundId != -1) {
            // Full volume on the left and right channels, priority 1, loop 0 so the sample plays
            // once, and rate 1 for normal speed.
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        }
    }

    override fun onDestroy() {
        // Frees the pool together with every loaded sample before the base class is destroyed.
        soundPool.release()
        super.onDestroy()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Runs for every event passed in, including moves and ups, because it comes before the
        // action check.
        v.performClick()
        // ACTION_DOWN is the first finger of a gesture and ACTION_POINTER_DOWN each further
        // finger, so the pad can be hit again while another finger is held down.
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            v.startAnimation(scaleOutAnimation)
            // Views are matched by equality. A view that is not listed still gets the animation
            // but plays nothing.
            when (v) {
                mBinding.bassImage -> playSound(bassSoundId)
                mBinding.hihatImage -> playSound(fus2SoundId)
                mBinding.snareImage -> playSound(snareSoundId)
                mBinding.snare2Image -> playSound(snare2SoundId)
                mBinding.crash1Image -> playSound(crash1SoundId)
                mBinding.crash2Image -> playSound(crash2SoundId)
                mBinding.crash3Image -> playSound(crash3SoundId)
                mBinding.crash4Image -> playSound(crash4SoundId)
                mBinding.crash5Image -> playSound(crash5SoundId)
                mBinding.crash6Image -> playSound(crash6SoundId)
                mBinding.crash8Image -> playSound(crash8SoundId)
                mBinding.tom1Image -> playSound(tom1SoundId)
                mBinding.tom2Image -> playSound(tom2SoundId)
                mBinding.tom3Image -> playSound(tom3SoundId)
                mBinding.tom4Image -> playSound(tom4SoundId)
                mBinding.tom5Image -> playSound(tom5SoundId)
            }
        }

        // Returning true consumes every event, so the rest of the gesture stays with this pad.
        return true
    }

}
