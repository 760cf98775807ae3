/*
 * Wraps a MusicTrack with mutable playing and download flags and a file name, which is empty by
 * default.
 */
package com.melbeto.musicmixer.djmixer.model

import model.MusicTrack

class MusicModel(val audio: MusicTrack) {
    var isPlaying = false

    var isDownloading = false

    var isDownloaded = false

    var fileName: String = ""
}
