/*
 * Keeps one private SharedPreferences file, named after the package with "_preferences", and reads
 * and writes typed values in it. init must run before any getter or setter, because prefs is
 * lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one SharedPreferences store. GlobalApplication.attachBaseContext calls init first.
 */
object PreferenceUtils {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    /**
     * apply writes the change in memory at once and saves it to disk in the background.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * A stored null also gives defValue.
     */
    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
