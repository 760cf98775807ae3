/*
 * A round knob that controls a bass-boost effect on an audio session, with an inner bar the user
 * turns and an outer bar that copies its angle. Turning the inner bar maps its angle over a
 * 270-degree sweep to a strength from 0 to 100 and sends ten times that to BassBoost.
 * setupBassBoost must be called with a session id before any change reaches the audio; until then
 * the knob only moves on screen. The left or right bitmaps are built once, after the first layout
 * gives the view its measured size.
 */
package com.melbeto.musicmixer.djmixer.ui.view

import android.content.Context
import android.media.audiofx.BassBoost
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import utils.NetworkUtils
import app.databinding.BoostVolumeButtonBinding
import app.util.BitmapUtils
import com.melbeto.musicmixer.djmixer.R
import com.bumptech.glide.Glide

class BoostVolumeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val TAG = BoostVolumeButton::class.java.name
    private val mContext: Context = context
    private var strength = 0
    private val binding: BoostVolumeButtonBinding
    /**
     * Null until setupBassBoost succeeds; every use goes through a null check.
     */
    private var bassBoost: BassBoost? = null
    private var isLeft = true

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BoostVolumeButtonBinding.inflate(inflater)
        addView(binding.root)

        mContext.obtainStyledAttributes(attrs, R.styleable.BoostVolumeButton, defStyleAttr, 0).apply {
            // Index 0 of the BoostVolumeButton styleable; when the attribute is absent, the
            // left-hand images are used.
            isLeft = getBoolean(0, true)
            recycle()
        }

        setupListeners()
    }

    private fun setScale(value: Float) {
        binding.innerBar.scaleX = value
        binding.innerBar.scaleY = value
    }

    private fun setupListeners() {
        binding.innerBar.setOnChangeListener(object : InnerCircleBar.OnChangeListener {
            override fun onChange() {
                // The outer bar copies the inner angle, so both arcs stay aligned.
                binding.outerBar.degree = binding.innerBar.degree
                // Maps the angle past MIN_DEGREE onto 0 to 100; for example, 135 degrees past it
                // gives 135 / 270 * 100 = 50.
                strength = ((binding.innerBar.degree - InnerCircleBar.MIN_DEGREE) / 270 * 100).toInt()
                bassBoost?.let {
                    try {
                        // Multiplying by ten puts the value on BassBoost's 0 to 1000 scale, so 50
                        // sends 500; errors from the effect are printed and the knob keeps
                        // working.
                        it.setStrength((strength * 10).toShort())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onRelease() {

            }
        })

        // Requires the context to be an AppCompatActivity; the Glide load is skipped for a
        // destroyed or finishing activity, because Glide rejects those.
        val activity: AppCompatActivity = mContext as AppCompatActivity
        if (!activity.isDestroyed && !activity.isFinishing) {
            Glide.with(activity).load(R.drawable.img_outler_off).into(binding.outOffImage)
        }

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs at layout time because the bitmaps are sized to measuredWidth and
                // measuredHeight, which are zero before the first layout.
                if (isLeft) {
                    binding.innerBar.bmp = BitmapUtils.createBitmap(
                        mContext.resources,
                        R.drawable.img_btn_boost_left,
                        measuredWidth, measuredHeight
                    )
                    binding.outerBar.bmp = BitmapUtils.createBitmap(
                        mContext.resources,
                        R.drawable.img_outler_left_on,
                        measuredWidth, measuredHeight
                    )
                } else {
                    binding.innerBar.bmp = BitmapUtils.createBitmap(
                        mContext.resources,
                        R.drawable.img_btn_boost_right,
                        measuredWidth, measuredHeight
                    )
                    binding.outerBar.bmp = BitmapUtils.createBitmap(
                        mContext.resources,
                        R.drawable.img_outler_right_on,
                        measuredWidth, measuredHeight
                    )
                }
                // Only the inner bar is shrunk, leaving the outer ring at full size around it.
                setScale(0.68f)

                // Removed after the first pass so the bitmaps are not rebuilt on every later
                // layout.
                NetworkUtils.removeOnGlobalLayoutListener(binding.root, this)
            }
        })
        invalidate()
    }

    fun releaseBassBoost() {
        bassBoost?.release()
    }

    fun setValueProgress(progress: Int) {
        // The inverse of the onChange mapping: progress 50 gives MIN_DEGREE + 135.
        val degree = InnerCircleBar.MIN_DEGREE + progress / 100.0f * 270
        binding.innerBar.degree = degree
        binding.outerBar.degree = degree
        // The effect follows the knob, so a reset to 0 also takes the boost off.
        strength = progress
        try {
            bassBoost?.setStrength((strength * 10).toShort())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupBassBoost(audioSessionId: Int) {
        try {
            // Priority 0 attaches the effect to the given audio session; it is enabled and then
            // set to progress 0.
            bassBoost = BassBoost(0, audioSessionId).apply {
                this.setEnabled(true)
            }
            setValueProgress(0)
        } catch (e: Exception) {
            // If construction fails, bassBoost keeps its previous value and the knob still works
            // on screen.
            e.printStackTrace()
        }
    }
}
