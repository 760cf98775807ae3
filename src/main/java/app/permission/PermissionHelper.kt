package app.permission

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionHelper {
    private val TAG: String = PermissionHelper::class.java.getSimpleName()

    /**
     * Check if storage permission are granted
     */
    private fun hasStoragePermission(context: Context): Boolean {
        // Both storage permissions must be granted; either one missing gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Check if permission are granted
     */
    fun hasPermissions(context: Context, permissionList: Array<String>): Boolean {
        // An empty list throws instead of returning true, so an empty request is never reported as
        // granted.
        if (permissionList.size == 0) {
            throw IllegalArgumentException("permissionList is empty")
        }

        // Every entry must be granted; the first one that is not ends the check with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (permission in permissionList) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        } else {
            // Below Android 13 the storage permissions are checked instead of the given list
            return hasStoragePermission(context)
        }
    }

    fun areNotificationsEnabled(context: Context): Boolean {
        val hasPermission: Boolean

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13+ (API 33), POST_NOTIFICATIONS permission is required to show notifications
            hasPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For Android 8.0 to Android 12 (API levels 26 to 32), use NotificationManager to check
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This reads the app-wide notification switch in system settings, not a runtime
            // permission.
            hasPermission = notificationManager.areNotificationsEnabled()
        } else {
            // For Android versions below Android 8.0 (API level 26), assume permission is granted
            hasPermission = true
        }
        return hasPermission
    }

    // Helper function to check if RECORD_AUDIO permission is granted
    fun hasRecordAudioPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

}
