package repository

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import model.MusicTrack

/**
 * The device's music as MediaStore lists it, newest first. The cover is the album art uri of the
 * track's album.
 */
object LocalMusicRepository {

    private val albumArtUri: Uri = Uri.parse("content://media/external/audio/albumart")

    fun getAllAudio(context: Context): List<MusicTrack> {
        val tracks = ArrayList<MusicTrack>()
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM_ID
        )
        context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            MediaStore.Audio.Media.IS_MUSIC + " != 0",
            null,
            MediaStore.Audio.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                tracks.add(
                    MusicTrack(
                        id,
                        cursor.getString(1) ?: "",
                        cursor.getString(2) ?: "",
                        cursor.getLong(3),
                        cursor.getString(4) ?: "",
                        ContentUris.withAppendedId(albumArtUri, cursor.getLong(5)).toString(),
                        ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                    )
                )
            }
        }
        return tracks
    }
}
