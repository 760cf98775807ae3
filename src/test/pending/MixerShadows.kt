package com.melbeto.musicmixer.djmixer.ui.activity

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.media.audiofx.AudioEffect
import android.media.audiofx.Equalizer
import android.net.Uri
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import java.nio.ByteBuffer

/**
 * What Robolectric 4.18.1 leaves out at sdk 35 and the tests tell it: the player keeps its
 * PlaybackParams, audio effects keep the parameters set on them (ShadowAudioEffect stops at
 * sdk 29), an equalizer has the usual ±15 dB range, and MediaStore holds the rows given to it.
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
}

@Implements(AudioEffect::class)
open class StoredParamsEffectShadow {
    private val params = HashMap<ByteBuffer, ByteArray>()

    @Implementation
    protected fun native_setup(
        self: Any?, type: String?, uuid: String?, priority: Int, session: Int, deviceType: Int,
        deviceAddress: String?, id: IntArray, desc: Array<Any?>, source: android.os.Parcel?, probe: Boolean
    ): Int = 0

    @Implementation
    protected fun native_setEnabled(enabled: Boolean): Int = 0

    @Implementation
    protected fun native_setParameter(psize: Int, param: ByteArray, vsize: Int, value: ByteArray): Int {
        params[ByteBuffer.wrap(param.copyOf(psize))] = value.copyOf(vsize)
        return 0
    }

    @Implementation
    protected fun native_getParameter(psize: Int, param: ByteArray, vsize: Int, value: ByteArray): Int {
        val stored = params[ByteBuffer.wrap(param.copyOf(psize))] ?: ByteArray(vsize)
        stored.copyInto(value, 0, 0, minOf(vsize, stored.size))
        return minOf(vsize, stored.size)
    }
}

@Implements(Equalizer::class)
class RangedEqualizerShadow : StoredParamsEffectShadow() {
    @Implementation
    protected fun getBandLevelRange(): ShortArray = shortArrayOf(-1500, 1500)
}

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
