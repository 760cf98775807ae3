package model

import android.net.Uri

/** One audio track: [path] is the file or url to play, [duration] in ms, [coverUrl] the album art. */
data class MusicTrack(
    val id: Long,
    var path: String,
    val title: String,
    val duration: Long,
    val artist: String,
    val coverUrl: String,
    val uri: Uri
)
