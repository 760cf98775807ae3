/*
 * One sound sample. The secondary constructor stores the name and background, then builds a
 * MediaPlayer on an IO coroutine, so play does nothing until that finishes. release sets a
 * volatile flag and frees the player. The coroutine checks that flag after creation, so a player
 * that finishes loading after release is freed immediately.
 */
package com.melbeto.musicmixer.djmixer.model

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SampleModel() {
    @Volatile
    private var mMediaPlayer: MediaPlayer? = null
    @Volatile
    private var released = false
    var backgroundResId = 0
        private set
    /**
     * The no-arg constructor leaves name unset, and reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String
        private set

    constructor(context: Context, backgroundResId: Int, name: String, soundResId: Int) : this() {
        this.backgroundResId = backgroundResId
        this.name = name

        // The scope is created per instance and its job is not kept.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // MediaPlayer.create returns null on failure, leaving the player null so play does
                // nothing.
                mMediaPlayer = MediaPlayer.create(context, soundResId)
                mMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                // A player made after release() is released at once.
                if (released) release()
            } catch (e: Exception) {
                // Failures are only printed, and the player stays null.
                e.printStackTrace()
            }
        }
    }

    fun play() {
        mMediaPlayer?.let {
            // A sample that is not playing starts. One already playing jumps back to 0 and keeps
            // playing, so a retrigger restarts the sound.
            if (!it.isPlaying) {
                it.start()
            } else {
                it.seekTo(0)
            }
        }
    }

    /**
     * Frees the player for good; play() does nothing afterwards.
     */
    fun release() {
        released = true
        // Does nothing when no player exists yet.
        mMediaPlayer?.release()
        mMediaPlayer = null
    }
}
