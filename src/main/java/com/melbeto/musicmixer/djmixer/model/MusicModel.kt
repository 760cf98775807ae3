package com.melbeto.musicmixer.djmixer.model

import model.MusicTrack

/**
 * audio is fixed per item. The flags hold mutable UI and download state.
 */
class MusicModel(audioModel: MusicTrack) {
    val audio: MusicTrack

    var isPlaying = false

    var isDownloading = false

    var isDownloaded = false

    var fileName: String = ""

    init {
        audio = audioModel
    }
}
