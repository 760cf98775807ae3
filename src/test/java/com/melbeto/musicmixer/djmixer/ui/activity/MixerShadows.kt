package com.melbeto.musicmixer.djmixer.ui.activity

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.media.audiofx.AudioEffect
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.net.Uri
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioEffect
import org.robolectric.shadows.ShadowMediaPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * What Robolectric 4.18.1 leaves out at sdk 35 and the tests tell it: the player keeps its
 * PlaybackParams, audio effects keep their parameters, and MediaStore holds the rows given to it.
 * The shadows extend Robolectric's own, which other tests in the same sandbox keep using.
 */
@Implements(MediaPlayer::class)
class TempoPlayerShadow : ShadowMediaPlayer() {
    private var params = PlaybackParams()

    @Implementation
    protected fun getPlaybackParams(): PlaybackParams = params

    @Implementation
    protected fun setPlaybackParams(p: PlaybackParams) {
        params = p
        // A non-zero speed starts a prepared or paused player, as on a device.
        if (p.speed > 0 && (state == State.PREPARED || state == State.PAUSED)) doStart()
    }

    /** A released player rejects isPlaying, as a device's does. */
    @Implementation
    override fun isPlaying(): Boolean {
        check(state != State.END) { "isPlaying on a released player" }
        return super.isPlaying()
    }
}

/** Effects keep the parameters set on them; Robolectric's own effect shadows stop at sdk 29. */
@Implements(AudioEffect::class)
open class StoredParamsEffectShadow : ShadowAudioEffect() {
    private val params = HashMap<ByteBuffer, ByteArray>()

    @Implementation
    override fun native_setParameter(psize: Int, param: ByteArray, vsize: Int, value: ByteArray): Int {
        params[ByteBuffer.wrap(param.copyOf(psize))] = value.copyOf(vsize)
        return 0
    }

    /** An unset parameter reads as zeros. */
    @Implementation
    override fun native_getParameter(psize: Int, param: ByteArray, vsize: Int, value: ByteArray): Int {
        val stored = params[ByteBuffer.wrap(param.copyOf(psize))] ?: ByteArray(vsize)
        stored.copyInto(value, 0, 0, minOf(vsize, stored.size))
        return minOf(vsize, stored.size)
    }
}

/**
 * Each effect the mixer makes is named, so that a sandbox shared with tests on Robolectric's own
 * shadows hands these out for it too; they mirror the class tree.
 */
@Implements(Equalizer::class)
class StoredParamsEqualizerShadow : StoredParamsEffectShadow() {
    /** The band level range reads as a device's, -1500..1500 mB, so that the bands' bars have a range. */
    @Implementation
    override fun native_getParameter(psize: Int, param: ByteArray, vsize: Int, value: ByteArray): Int {
        if (psize != 4 || ByteBuffer.wrap(param).order(ByteOrder.nativeOrder()).getInt(0) != Equalizer.PARAM_LEVEL_RANGE)
            return super.native_getParameter(psize, param, vsize, value)
        ByteBuffer.wrap(value).order(ByteOrder.nativeOrder()).putShort(-1500).putShort(1500)
        return 4
    }
}

@Implements(LoudnessEnhancer::class)
class StoredParamsEnhancerShadow : StoredParamsEffectShadow()

@Implements(BassBoost::class)
class StoredParamsBassBoostShadow : StoredParamsEffectShadow()

class FakeMediaStore : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply { rows.forEach { addRow(it) } }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /** Rows in the projection LocalMusicRepository asks for. */
        val rows = ArrayList<Array<Any>>()
    }
}
