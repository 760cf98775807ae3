/*
 * Connects five seek bars to the bands of an Android Equalizer effect that is attached to an audio
 * session. Building the view only inflates the layout, styles the bars for the left or right side
 * and registers listeners. No effect exists until setupEqualizer is called with a session id, and
 * until then moving a bar changes nothing. Each bar stores its band level shifted by the minimum
 * level, so progress runs from zero to the width of the level range. bandSeekBar2 through
 * bandSeekBar5 drive bands 0 to 3 and bandSeekBar1 drives band 4, and setup, reset and user moves
 * all use that mapping.
 */
package com.melbeto.musicmixer.djmixer.ui.view

import android.content.Context
import android.media.audiofx.Equalizer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import app.databinding.EqualizerLayoutBinding
import app.dialog.ErrorDialog
import com.melbeto.musicmixer.djmixer.R

class EqualizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

    /**
     * Inflated without a parent, so init adds its root to this frame explicitly.
     */
    private val binding: EqualizerLayoutBinding = EqualizerLayoutBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    )
    private val tag = EqualizerView::class.java.simpleName
    /**
     * Null until setupEqualizer succeeds, and set back to null when setup fails; every band method
     * checks it first.
     */
    private var equalizer: Equalizer? = null
    /**
     * Lower and upper band levels in millibels, taken from the effect's range; both stay 0 until
     * setupEqualizer reads them.
     */
    private var minLevel: Short = 0
    private var maxLevel: Short = 0

    init {

        addView(binding.root)

        // Reads the first attribute of the EqualizerView styleable; when the attribute is absent,
        // the bars get the left styling.
        val a = context.obtainStyledAttributes(attrs, R.styleable.EqualizerView, defStyleAttr, 0)
        val isLeft = a.getBoolean(0, true)
        a.recycle()

        if (isLeft) {
            binding.bandSeekBar2.progressDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_progress_tempo_left, null
            )
            binding.bandSeekBar3.progressDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_progress_tempo_left, null
            )
            binding.bandSeekBar4.progressDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_progress_tempo_left, null
            )
            binding.bandSeekBar5.progressDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_progress_tempo_left, null
            )
            binding.bandSeekBar1.progressDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_progress_tempo_left, null
            )

            binding.bandSeekBar2.thumb = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_thumb_equalizer_left, null
            )
            binding.bandSeekBar3.thumb = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_thumb_equalizer_left, null
            )
            binding.bandSeekBar4.thumb = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_thumb_equalizer_left, null
            )
            binding.bandSeekBar5.thumb = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_thumb_equalizer_left, null
            )
            binding.bandSeekBar1.thumb = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_thumb_equalizer_left, null
            )
        } else {
            binding.bandSeekBar2.progressDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_progress_tempo_right, null
            )
            binding.bandSeekBar3.progressDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_progress_tempo_right, null
            )
            binding.bandSeekBar4.progressDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_progress_tempo_right, null
            )
            binding.bandSeekBar5.progressDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_progress_tempo_right, null
            )
            binding.bandSeekBar1.progressDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_progress_tempo_right, null
            )

            binding.bandSeekBar2.thumb = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_thumb_equalizer_right, null
            )
            binding.bandSeekBar3.thumb = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_thumb_equalizer_right, null
            )
            binding.bandSeekBar4.thumb = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_thumb_equalizer_right, null
            )
            binding.bandSeekBar5.thumb = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_thumb_equalizer_right, null
            )
            binding.bandSeekBar1.thumb = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_thumb_equalizer_right, null
            )
        }
        // Listeners are attached after styling, but they act only once an equalizer exists.
        setupSeekBarListeners()

    }

    fun setupSeekBarListeners() {
        binding.bandSeekBar2.setOnSeekBarChangeListener(this)
        binding.bandSeekBar3.setOnSeekBarChangeListener(this)
        binding.bandSeekBar4.setOnSeekBarChangeListener(this)
        binding.bandSeekBar5.setOnSeekBarChangeListener(this)
        binding.bandSeekBar1.setOnSeekBarChangeListener(this)
    }

    fun releaseEqualizer() {
        // Releases the native effect held by this view, if there is one.
        equalizer?.release()
    }

    fun resetBands() {
        if (equalizer != null) {
            try {
                // Preset 0 is selected first and then every band is overwritten with level 0, so
                // the bands end flat whatever that preset set.
                equalizer!!.usePreset(0)
                for (i in 0..4) {
                    equalizer!!.setBandLevel(i.toShort(), 0)
                }
                // Seek bar progress is the band level shifted by the minimum level
                binding.bandSeekBar2.progress = equalizer!!.getBandLevel(0) - minLevel
                binding.bandSeekBar3.progress = equalizer!!.getBandLevel(1) - minLevel
                binding.bandSeekBar4.progress = equalizer!!.getBandLevel(2) - minLevel
                binding.bandSeekBar5.progress = equalizer!!.getBandLevel(3) - minLevel
                binding.bandSeekBar1.progress = equalizer!!.getBandLevel(4) - minLevel
            } catch (e: Exception) {
                e.printStackTrace()
                // Reset failures are shown to the user in a dialog, while failures in setup and in
                // bar moves are only logged.
                ErrorDialog(context, context.resources.getString(R.string.error), context.resources.getString(R.string.unable_to_initialize_audio_fx)).show()
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only touch moves are applied. Progress set in code by setup or reset also fires this
        // callback and is ignored here, which keeps those writes from echoing back to the effect.
        if (fromUser && equalizer != null) {
            when {
                seekBar === binding.bandSeekBar2 -> {
                    try {
                        // Converts progress back to a level: with a range of -1500 to 1500,
                        // progress 2000 gives 2000 + (-1500) = 500. Progress stays between 0 and
                        // max, so the sum fits in a Short.
                        equalizer!!.setBandLevel(
                            0.toShort(), (progress + minLevel).toShort()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                seekBar === binding.bandSeekBar3 -> {
                    try {
                        equalizer!!.setBandLevel(
                            1.toShort(), (progress + minLevel).toShort()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                seekBar === binding.bandSeekBar4 -> {
                    try {
                        equalizer!!.setBandLevel(
                            2.toShort(), (progress + minLevel).toShort()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                seekBar === binding.bandSeekBar5 -> {
                    try {
                        equalizer!!.setBandLevel(
                            3.toShort(), (progress + minLevel).toShort()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                seekBar === binding.bandSeekBar1 -> {
                    try {
                        equalizer!!.setBandLevel(
                            4.toShort(), (progress + minLevel).toShort()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Only progress changes matter; the start and end of a touch need no handling.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    fun setupEqualizer(sessionId: Int) {
        try {
            // Created with priority 0 on the given audio session. The constructor throws when the
            // session or the effect is unavailable, and that lands in the catch below.
            equalizer = Equalizer(
                0,
                sessionId
            ).apply {
                setEnabled(true)
            }
            // Preset 0 is applied, then replaced by the flat levels set below.
            equalizer!!.usePreset(0)
            // bandLevelRange holds the minimum at index 0 and the maximum at index 1.
            minLevel = equalizer!!.bandLevelRange[0]
            maxLevel = equalizer!!.bandLevelRange[1]

            // Assumes at least five bands. On any exception in this block the steps after it are
            // skipped and the effect is released, so the bars set no levels on it.
            for (i in 0..4) {
                equalizer!!.setBandLevel(i.toShort(), 0)
            }

            // Max is the width of the range: for example 1500 - (-1500) = 3000, so a flat band at
            // level 0 sits at progress 1500, the middle of the bar.
            binding.bandSeekBar2.max = maxLevel - minLevel
            binding.bandSeekBar3.max = maxLevel - minLevel
            binding.bandSeekBar4.max = maxLevel - minLevel
            binding.bandSeekBar5.max = maxLevel - minLevel
            binding.bandSeekBar1.max = maxLevel - minLevel
            binding.bandSeekBar2.progress = equalizer!!.getBandLevel(0) - minLevel
            binding.bandSeekBar3.progress = equalizer!!.getBandLevel(1) - minLevel
            binding.bandSeekBar4.progress = equalizer!!.getBandLevel(2) - minLevel
            binding.bandSeekBar5.progress = equalizer!!.getBandLevel(3) - minLevel
            binding.bandSeekBar1.progress = equalizer!!.getBandLevel(4) - minLevel
        } catch (e: Exception) {
            // Clearing the field makes later bar moves and resets do nothing until a setup
            // succeeds.
            e.printStackTrace()
            equalizer?.release()
            equalizer = null
        }
    }
}
