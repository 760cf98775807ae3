/*
 * Shows a deck's loop controls and keeps the bound MediaPlayer looping over a fixed span of
 * milliseconds that starts where playback was when a mode was chosen. A click sets currentLoop,
 * and updateLoop then recomputes loopDuration, relights the buttons, retitles the view and posts
 * loopRunnable. The runnable polls every 50 ms, uses checkLoopEnd to decide when to seek back to
 * loopStartPosition, and stops rescheduling once the player is not playing. loopIndex mirrors
 * currentLoop's position in loopValues so that the next and prev buttons can step from whichever
 * mode was last set. setMediaPlayer must run before any mode other than LOOP_NONE is picked.
 */
package com.melbeto.musicmixer.djmixer.ui.view

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.melbeto.musicmixer.djmixer.R
import app.databinding.FragmentLoopBinding
import app.util.ClickGuard

class LoopView(
    private val context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs), View.OnClickListener {

    /**
     * Holds the simple class name as a string; View already has a getTag()/setTag(), so this
     * private val does not replace the view's own tag.
     */
    private val tag = LoopView::class.java.simpleName
    /**
     * Lazy, so the layout is inflated and attached to this view on first use, which is
     * setupButtons in init.
     */
    private val binding by lazy {
        FragmentLoopBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Read from the styleable in init and used only to choose the left or right background
     * drawables.
     */
    private var isLeft: Boolean = true

    /**
     * Ordered from shortest to longest loop, matching the enum order; index 0 means no loop, and
     * next/prev move through this array one step at a time.
     */
    private val loopValues = arrayOf(
        LoopMode.LOOP_NONE,
        LoopMode.LOOP_1_4,
        LoopMode.LOOP_1_2,
        LoopMode.LOOP_1,
        LoopMode.LOOP_2,
        LoopMode.LOOP_4,
        LoopMode.LOOP_8,
        LoopMode.LOOP_16,
        LoopMode.LOOP_32,
        LoopMode.LOOP_64,
        LoopMode.LOOP_128,
    )
    private var currentLoop: LoopMode = LoopMode.LOOP_NONE
    private val handler = Handler(Looper.getMainLooper())
    private val updateIntervalMs = 50L
    /**
     * Length of the active loop in ms from getLoopDurationMs; 0 while no loop is set.
     */
    private var loopDuration = 0
    /**
     * Player position in ms captured when the current mode was applied; checkLoopEnd measures from
     * it and the runnable seeks back to it.
     */
    private var loopStartPosition = 0
    /**
     * Lateinit: updateLoop and loopRunnable read it, so touching a loop mode before setMediaPlayer
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Set next to each currentLoop change in onClick and resetLoop so that it equals currentLoop's
     * index in loopValues, e.g. 3 after loop1Button.
     */
    private var loopIndex = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LoopView, 0, 0)
        // Index 0 of the obtained array is taken as the left/right flag; with no attribute set the
        // view defaults to the left style.
        isLeft = array.getBoolean(0, true)
        // Recycle returns the TypedArray for reuse; it must come after the last read from it.
        array.recycle()
        setupButtons()
    }

    /**
     * Runs on the main looper; each pass reschedules itself only while a mode is active and the
     * player is playing, so pausing playback ends the chain.
     */
    private val loopRunnable = object : Runnable {
        override fun run() {
            if (currentLoop != LoopMode.LOOP_NONE) {
                try {
                    if (mediaPlayer.isPlaying) {
                        // A hit seeks back and still reschedules, so the loop repeats for as long
                        // as playback continues.
                        if (checkLoopEnd()) {
                            mediaPlayer.seekTo(loopStartPosition)
                        }
                        handler.postDelayed(this, updateIntervalMs)
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()

                    // IllegalStateException is thrown when the player is in a state that rejects
                    // isPlaying, e.g. released. The chain ends here; startLoop posts it again.
                }
            }
        }
    }

    /**
     * inButton is lit for every mode except LOOP_NONE. LOOP_16 to LOOP_128 have no numbered
     * button, so only inButton is lit for them.
     */
    private fun selectLoopButton(loop: LoopMode) {
        when (loop) {
            LoopMode.LOOP_NONE -> {
                binding.loop1Button.isSelected = false
                binding.loopHalfButton.isSelected = false
                binding.loopQuarterButton.isSelected = false
                binding.loop2Button.isSelected = false
                binding.loop4Button.isSelected = false
                binding.loop8Button.isSelected = false
                binding.inButton.isSelected = false
            }

            LoopMode.LOOP_1 -> {
                binding.loop1Button.isSelected = true
                binding.loopHalfButton.isSelected = false
                binding.loopQuarterButton.isSelected = false
                binding.loop2Button.isSelected = false
                binding.loop4Button.isSelected = false
                binding.loop8Button.isSelected = false
                binding.inButton.isSelected = true
            }

            LoopMode.LOOP_1_4 -> {
                binding.loop1Button.isSelected = false
                binding.loopHalfButton.isSelected = false
                binding.loopQuarterButton.isSelected = true
                binding.loop2Button.isSelected = false
                binding.loop4Button.isSelected = false
                binding.loop8Button.isSelected = false
                binding.inButton.isSelected = true
            }

            LoopMode.LOOP_1_2 -> {
                binding.loop1Button.isSelected = false
                binding.loopHalfButton.isSelected = true
                binding.loopQuarterButton.isSelected = false
                binding.loop2Button.isSelected = false
                binding.loop4Button.isSelected = false
                binding.loop8Button.isSelected = false
                binding.inButton.isSelected = true
            }

            LoopMode.LOOP_2 -> {
                binding.loop1Button.isSelected = false
                binding.loopHalfButton.isSelected = false
                binding.loopQuarterButton.isSelected = false
                binding.loop2Button.isSelected = true
                binding.loop4Button.isSelected = false
                binding.loop8Button.isSelected = false
                binding.inButton.isSelected = true
            }

            LoopMode.LOOP_4 -> {
                binding.loop1Button.isSelected = false
                binding.loopHalfButton.isSelected = false
                binding.loopQuarterButton.isSelected = false
                binding.loop2Button.isSelected = false
                binding.loop4Button.isSelected = true
                binding.loop8Button.isSelected = false
                binding.inButton.isSelected = true
            }

            LoopMode.LOOP_8 -> {
                binding.loop1Button.isSelected = false
                binding.loopHalfButton.isSelected = false
                binding.loopQuarterButton.isSelected = false
                binding.loop2Button.isSelected = false
                binding.loop4Button.isSelected = false
                binding.loop8Button.isSelected = true
                binding.inButton.isSelected = true
            }

            else -> {
                binding.loop1Button.isSelected = false
                binding.loopHalfButton.isSelected = false
                binding.loopQuarterButton.isSelected = false
                binding.loop2Button.isSelected = false
                binding.loop4Button.isSelected = false
                binding.loop8Button.isSelected = false
                binding.inButton.isSelected = true
            }
        }
    }

    /**
     * Builds the title from "Loop" plus a suffix, e.g. LOOP_1_2 gives "Loop:1/2" and LOOP_NONE
     * gives just "Loop".
     */
    private fun setLoopText(loop: LoopMode) {
        val suffix = when (loop) {
            LoopMode.LOOP_1 -> ":1"
            LoopMode.LOOP_1_4 -> ":1/4"
            LoopMode.LOOP_1_2 -> ":1/2"
            LoopMode.LOOP_2 -> ":2"
            LoopMode.LOOP_4 -> ":4"
            LoopMode.LOOP_8 -> ":8"
            LoopMode.LOOP_16 -> ":16"
            LoopMode.LOOP_32 -> ":32"
            LoopMode.LOOP_64 -> ":64"
            LoopMode.LOOP_128 -> ":128"
            LoopMode.LOOP_NONE -> ""
        }
        binding.titleText.setText("Loop$suffix")
    }

    /**
     * Returns true when the current position has gone a full loopDuration past loopStartPosition,
     * e.g. start 10000, duration 2000, position 12030 gives true, while a position at or before
     * the start gives false.
     */
    fun checkLoopEnd(): Boolean {
        val currentPos = mediaPlayer.currentPosition
        // Near the end of the track: jump back if the loop would reach past it
        if (currentPos >= mediaPlayer.duration - 100) {
            if (currentPos < mediaPlayer.duration) {
                if (loopStartPosition + loopDuration >= mediaPlayer.duration) {
                    return true
                }
            }
        }
        return currentPos > loopStartPosition && currentPos - loopStartPosition >= loopDuration
    }

    /**
     * Fixed time per mode, independent of tempo: LOOP_1 is 1000 ms and each step up doubles it;
     * LOOP_NONE falls to 0.
     */
    fun getLoopDurationMs(mode: LoopMode): Int {
        return when (mode) {
            LoopMode.LOOP_1_4 -> 250
            LoopMode.LOOP_1_2 -> 500
            LoopMode.LOOP_1 -> 1000
            LoopMode.LOOP_2 -> 2000
            LoopMode.LOOP_4 -> 4000
            LoopMode.LOOP_8 -> 8000
            LoopMode.LOOP_16 -> 16000
            LoopMode.LOOP_32 -> 32000
            LoopMode.LOOP_64 -> 64000
            LoopMode.LOOP_128 -> 128000
            else -> 0
        }
    }

    /**
     * inButton only gets a background here and no click listener. outButton clears the loop,
     * and the two image buttons step through loopValues.
     */
    fun setupButtons() {
        if (isLeft) {
            binding.inButton.setBackgroundResource(R.drawable.bg_loop_in_left)
            binding.loopQuarterButton.setBackgroundResource(R.drawable.bg_loop_number_left)
            binding.loopHalfButton.setBackgroundResource(R.drawable.bg_loop_number_left)
            binding.loop1Button.setBackgroundResource(R.drawable.bg_loop_number_left)
            binding.loop2Button.setBackgroundResource(R.drawable.bg_loop_number_left)
            binding.loop4Button.setBackgroundResource(R.drawable.bg_loop_number_left)
            binding.loop8Button.setBackgroundResource(R.drawable.bg_loop_number_left)
        } else {
            binding.inButton.setBackgroundResource(R.drawable.bg_loop_in_right)
            binding.loopQuarterButton.setBackgroundResource(R.drawable.bg_loop_number_right)
            binding.loopHalfButton.setBackgroundResource(R.drawable.bg_loop_number_right)
            binding.loop1Button.setBackgroundResource(R.drawable.bg_loop_number_right)
            binding.loop2Button.setBackgroundResource(R.drawable.bg_loop_number_right)
            binding.loop4Button.setBackgroundResource(R.drawable.bg_loop_number_right)
            binding.loop8Button.setBackgroundResource(R.drawable.bg_loop_number_right)
        }
        binding.loopQuarterButton.setOnClickListener(this)
        binding.loopHalfButton.setOnClickListener(this)
        binding.loop1Button.setOnClickListener(this)
        binding.loop2Button.setOnClickListener(this)
        binding.loop4Button.setOnClickListener(this)
        binding.loop8Button.setOnClickListener(this)
        // outButton, nextButton and prevButton get the same background in both styles, since only
        // the numbered buttons and inButton are restyled above.
        binding.outButton.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        binding.prevButton.setOnClickListener(this)
    }

    /**
     * Clears the loop through the same path as the out button; updateLoop with LOOP_NONE does not
     * touch mediaPlayer, so this works before setMediaPlayer.
     */
    fun resetLoop() {
        currentLoop = LoopMode.LOOP_NONE
        updateLoop()
        loopIndex = 0
    }

    /**
     * Restarts polling for the mode already set, keeping the old loopStartPosition; used after the
     * chain stopped because playback was paused.
     */
    fun startLoop() {
        if (currentLoop != LoopMode.LOOP_NONE) {
            handler.postDelayed(loopRunnable, updateIntervalMs)
        }
    }

    /**
     * Every mode change goes through here; it recomputes the duration, relights the buttons and
     * retitles the view before polling begins.
     */
    fun updateLoop() {
        // Removing first keeps at most one pending loopRunnable after this call, so switching
        // modes does not start a second polling chain.
        handler.removeCallbacks(loopRunnable)
        loopDuration = getLoopDurationMs(currentLoop)
        selectLoopButton(currentLoop)
        setLoopText(currentLoop)
        if (currentLoop != LoopMode.LOOP_NONE) {
            // Each new mode starts its loop at the current playback point, not at the previous
            // loop's start.
            loopStartPosition = mediaPlayer.currentPosition
            handler.postDelayed(loopRunnable, updateIntervalMs)
        } else {
            loopStartPosition = 0
            handler.removeCallbacks(loopRunnable)
        }
    }

    override fun onClick(view: View) {
        // Clicks are dropped whenever ClickGuard.canClick() returns false.
        if (!ClickGuard.canClick()) return
        // Matches the clicked view against the bound buttons; any other view falls through and
        // does nothing.
        when (view) {
            binding.loop1Button -> {
                currentLoop = LoopMode.LOOP_1; updateLoop(); loopIndex = 3
            }

            binding.loopHalfButton -> {
                currentLoop = LoopMode.LOOP_1_2; updateLoop(); loopIndex = 2
            }

            binding.loopQuarterButton -> {
                currentLoop = LoopMode.LOOP_1_4; updateLoop(); loopIndex = 1
            }

            binding.loop2Button -> {
                currentLoop = LoopMode.LOOP_2; updateLoop(); loopIndex = 4
            }

            binding.loop4Button -> {
                currentLoop = LoopMode.LOOP_4; updateLoop(); loopIndex = 5
            }

            binding.loop8Button -> {
                currentLoop = LoopMode.LOOP_8; updateLoop(); loopIndex = 6
            }

            binding.outButton -> {
                currentLoop = LoopMode.LOOP_NONE; updateLoop(); loopIndex = 0
            }

            binding.nextButton -> {
                // Stops at index 10 (LOOP_128); LOOP_16 to LOOP_128 can be reached only by
                // stepping here, e.g. from LOOP_8 at index 6 to LOOP_16 at index 7.
                if (loopIndex < loopValues.size - 1) {
                    currentLoop = loopValues[++loopIndex]; updateLoop()
                }
            }

            binding.prevButton -> {
                // Stepping back from index 1 lands on LOOP_NONE, which stops the loop as the out
                // button does.
                if (loopIndex > 0) {
                    currentLoop = loopValues[--loopIndex]
                    updateLoop()
                }
            }
        }
    }

    /**
     * Holds the player that the loop reads and seeks; call this before any loop button can be
     * used.
     */
    fun setMediaPlayer(mediaPlayer: MediaPlayer) {
        this.mediaPlayer = mediaPlayer
    }

    /**
     * The declaration order here matches loopValues, so the array index and the ordinal agree.
     */
    enum class LoopMode {
        LOOP_NONE,
        LOOP_1_4,
        LOOP_1_2,
        LOOP_1,
        LOOP_2,
        LOOP_4,
        LOOP_8,
        LOOP_16,
        LOOP_32,
        LOOP_64,
        LOOP_128
    }
}
