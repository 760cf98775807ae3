package utils

import android.content.Context
import java.io.File

/**
 * The one storage root, holding Audio/ (downloaded tracks and the mixer's default tracks),
 * Record/ (recordings) and cached files.
 */
object StorageUtils {
    fun getRootPath(context: Context): String {
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        copyDefaultTracks(context, File(root, "Audio").apply { mkdirs() })
        File(root, "Record").mkdirs()
        return root.absolutePath
    }

    /** The decks' default tracks (assets/Audio/sound1.mp3, sound2.mp3) into [audio], unless there already. */
    private fun copyDefaultTracks(context: Context, audio: File) {
        for (name in context.assets.list("Audio").orEmpty()) {
            val file = File(audio, name)
            if (!file.exists()) context.assets.open("Audio/$name").use { input -> file.outputStream().use { input.copyTo(it) } }
        }
    }

    /** The text of [name] under the root, or null when there is no such file. */
    fun readFile(context: Context, name: String): String? {
        val file = File(getRootPath(context), name)
        return if (file.exists()) file.readText() else null
    }

    fun writeFile(context: Context, text: String, name: String) {
        File(getRootPath(context), name).writeText(text)
    }

    /** A Glide-loadable path of the flag image assets/flags/<name>.png. */
    fun getFlagPath(context: Context, name: String): String = "file:///android_asset/flags/$name.png"
}
