/*
 * Plays short drum samples from the app's assets when one of twelve pad buttons is tapped.
 * Building the view inflates the pad layout, makes this view the click listener of every pad and
 * fills the list of sample paths, so the list is ready before any tap arrives. Each tap maps its
 * button to a list index, builds a new MediaPlayer for that asset and plays it at once. The
 * player's completion callback then releases it, so quick taps can overlap.
 */
package com.melbeto.musicmixer.djmixer.ui.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.DrumpadTypeABinding
import java.io.IOException

class DrumPadAView @Throws(IOException::class) constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener {

    private val binding by lazy {
        DrumpadTypeABinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val tag = DrumPadAView::class.java.simpleName
    /**
     * Holds asset paths in pad order. It is declared above init because Kotlin runs property
     * initializers and init blocks from top to bottom, and init fills this list through
     * setupClickListeners.
     */
    private val audioList = ArrayList<String>()
    /**
     * Points only at the latest tap's player; earlier players keep sounding and are freed by their
     * own completion callbacks.
     */
    private var player: MediaPlayer? = null

    init {
        setupClickListeners()
    }

    @Throws(IOException::class)
    fun loadAudioList() {
        // Expects the folder to list at least twelve names, since indexing past them throws; a
        // second call appends twelve more paths instead of replacing them.
        val list = context.assets.list("drumpad")
        if (list != null) {
            // This pad plays the first twelve samples of the drumpad folder
            for (i in 0 until 12) {
                audioList.add("drumpad/${list[i]}")
            }
        }
    }

    @Throws(IOException::class)
    fun loadAudio() {
        loadAudioList()
    }

    @Throws(IOException::class)
    fun setupClickListeners() {
        binding.drumPad1.setOnClickListener(this)
        binding.drumPad5.setOnClickListener(this)
        binding.drumPad6.setOnClickListener(this)
        binding.drumPad7.setOnClickListener(this)
        binding.drumPad8.setOnClickListener(this)
        binding.drumPad9.setOnClickListener(this)
        binding.drumPad10.setOnClickListener(this)
        binding.drumPad11.setOnClickListener(this)
        binding.drumPad12.setOnClickListener(this)
        binding.drumPad2.setOnClickListener(this)
        binding.drumPad3.setOnClickListener(this)
        binding.drumPad4.setOnClickListener(this)
        loadAudio()
    }

    fun playPad(index: Int) {
        try {
            player = MediaPlayer()
            // setDataSource does not take ownership of the descriptor, so it is closed here once
            // that call has returned or thrown.
            context.assets.openFd(audioList[index]).use { afd ->
                player!!.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            player!!.prepare()
            player!!.start()
            // The callback receives the player that finished, so it frees that one and not
            // whatever the field holds by then.
            player!!.setOnCompletionListener { releasePlayer(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            // The player of a failed tap never plays, so it is released here.
            player?.release()
        }
    }

    fun releasePlayer(player: MediaPlayer) {
        player.release()
    }

    override fun onClick(v: View) {
        when (v) {
            // Indices follow listener order, not pad numbers: drumPad2 plays index 9, the tenth
            // path.
            binding.drumPad1 -> playPad(0)
            binding.drumPad5 -> playPad(1)
            binding.drumPad6 -> playPad(2)
            binding.drumPad7 -> playPad(3)
            binding.drumPad8 -> playPad(4)
            binding.drumPad9 -> playPad(5)
            binding.drumPad10 -> playPad(6)
            binding.drumPad11 -> playPad(7)
            binding.drumPad12 -> playPad(8)
            binding.drumPad2 -> playPad(9)
            binding.drumPad3 -> playPad(10)
            binding.drumPad4 -> playPad(11)
        }
    }
}
