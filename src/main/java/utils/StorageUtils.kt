package utils

import android.content.Context
import java.io.File

/** The one storage root, holding Audio/ (downloaded tracks), Record/ (recordings) and cached files. */
object StorageUtils {
    fun getRootPath(context: Context): String {
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        File(root, "Audio").mkdirs()
        File(root, "Record").mkdirs()
        return root.absolutePath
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
