/*
 * Plays drum samples. setupListeners loads one asset per pad into a shared SoundPool and stores
 * the returned sound id under that pad's view. onTouch looks the view up, scales it and plays its
 * sample. The pool lives as long as the activity and is released in onDestroy.
 */
package com.melbeto.musicmixer.djmixer.ui.activity

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.SoundPool
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.databinding.ActivityLudwigBaseBinding
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity

/**
 * The Ludwig kit: twelve pads, each playing one sample from assets/ludwig/ through SoundPool, as
 * the electric kits do. Back finishes the activity.
 */
class LudwigDrumActivity : BaseActivity<ActivityLudwigBaseBinding>(), View.OnTouchListener {
    val scaleOutAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.scale_out)
    }

    /**
     * At most six samples sound at once; a seventh hit makes SoundPool stop an older stream.
     */
    @Suppress("DEPRECATION")
    private val soundPool = SoundPool(6, AudioManager.STREAM_MUSIC, 0)

    /** Sound id of each pad, filled in setupListeners. */
    private val soundIds = HashMap<View, Int>()

    override fun getLayoutId(): Int {
        return R.layout.activity_ludwing
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListeners() {
        binding.backButton.setOnClickListener { finish() }
        val pads = mapOf(
            binding.kickView to "kick.mp3", binding.snareView to "snare.mp3",
            binding.floorView to "floor.mp3", binding.tom1View to "tom1.mp3",
            binding.tom2View to "tom2.mp3", binding.tom3View to "tom3.mp3",
            binding.closeHhView to "close_hh.mp3", binding.openHhView to "open_hh.mp3",
            binding.rideView to "ride.mp3", binding.crash1View to "crash1.mp3",
            binding.crash2View to "crash2.mp3", binding.splashView to "splash.mp3"
        )
        for ((pad, file) in pads) {
            // use closes the asset descriptor once load has taken it. Loading runs in the
            // background, so a tap that comes before the sample is ready stays silent.
            soundIds[pad] = assets.openFd("ludwig/$file").use { soundPool.load(it, 1) }
            pad.setOnTouchListener(this)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Runs for every event of the gesture, not only for hits.
        v.performClick()
        // Only a finger going down is a hit, as in the electric kits.
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            v.startAnimation(scaleOutAnimation)
            // Full volume on both sides, priority 1, no loop, normal rate. A view that is not in
            // the map plays nothing.
            soundIds[v]?.let { soundPool.play(it, 1.0f, 1.0f, 1, 0, 1.0f) }
        }
        // Returning true keeps the pad receiving the rest of the gesture.
        return true
    }

    override fun onDestroy() {
        soundPool.release()
        super.onDestroy()
    }
}
