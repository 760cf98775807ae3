// Stand-in for the maker's cache.FileCache (private library): text files under JsonCache/ in the
// app's storage root.
package cache

import android.content.Context
import utils.StorageUtils
import java.io.File

object FileCache {
    fun getRootDir(context: Context): File = File(StorageUtils.getRootPath(context))

    fun writeFile(context: Context, text: String, name: String) {
        val dir = File(getRootDir(context), "JsonCache")
        dir.mkdirs()
        File(dir, name).writeText(text)
    }

    fun readFile(context: Context, name: String): String? {
        val file = File(File(getRootDir(context), "JsonCache"), name)
        return if (file.exists()) file.readText() else null
    }
}
