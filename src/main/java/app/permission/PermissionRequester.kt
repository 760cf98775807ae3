/*
 * Wraps the Activity Result API for three permission flows (media/storage, notifications and
 * RECORD_AUDIO), each with a runtime-request launcher and an app-details settings launcher. The
 * register methods must run first, on a context that is an AppCompatActivity, and the Activity
 * Result API requires this before that activity is started. The request and open methods then
 * launch the stored launchers, and they do nothing while a launcher is still null. Each result
 * ends in exactly one PermissionResultListener callback. Runtime results are split into granted,
 * denied with a rationale available, or never-ask-again. Returns from settings re-check the live
 * state and report only granted or denied.
 */
package app.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import utils.AdLog

/**
 * The launchers are per-instance state bound to the activity that registered them, so each
 * activity needs its own instance. Calling a register method again replaces the earlier launchers
 * for that flow.
 */
class PermissionRequester {

    private val tag: String = this.javaClass.getSimpleName()

    private var mediaStorageLauncher: ActivityResultLauncher<Array<String>>? = null

    private var storageSettingsLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Assigned only on API 33 and above, so on older devices it stays null and notification
     * requests go through settings instead.
     */
    private var notificationPermissionLauncher: ActivityResultLauncher<String>? = null

    private var notificationSettingsLauncher: ActivityResultLauncher<Intent>? = null

    private var recordAudioLauncher: ActivityResultLauncher<String>? = null

    private var recordAudioSettingsLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Each launched request produces exactly one of these calls. onNeverAskAgain comes only from
     * runtime requests, never from returns from settings.
     */
    interface PermissionResultListener {
        fun onGranted()

        fun onDenied()

        fun onNeverAskAgain()
    }

    /**
     * Register permission
     *
     * @param permissionList permission list
     */
    fun registerMediaStorePermissionResult(
        context: Context,
        permissionList: Array<String>,
        listener: PermissionResultListener
    ) {
        // An empty list registers nothing, so later requestMediaStorePermission and
        // openStorageSettings calls find null launchers and silently do nothing.
        if (permissionList.size == 0) {
            AdLog.logError(
                tag,
                "registerMediaStorePermissionResult: permissionList must not be empty"
            )
            return
        }
        // Throws ClassCastException if the context is not an AppCompatActivity, for example an
        // application context.
        val activity = context as AppCompatActivity

        // Which result handler runs is fixed here, at registration time, by the device SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaStorageLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result: Map<String, Boolean> ->
                this.onMediaPermissionsResult33(
                    permissionList,
                    activity,
                    listener,
                    result
                )
            }
        } else {
            // The legacy handler ignores permissionList and judges only the two external-storage
            // permissions that requestMediaStorePermission launches below API 33.
            mediaStorageLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result: Map<String, Boolean> ->
                this.onMediaPermissionsResultLegacy(
                    activity,
                    listener,
                    result
                )
            }
        }

        // The returned ActivityResult is not inspected, because the callback re-queries the
        // permission state once the user leaves settings.
        storageSettingsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            this.onStorageSettingsResult(
                context,
                permissionList,
                listener,
                result
            )
        }
    }

    /**
     * Register notification permission result
     */
    fun registerNotificationPermissionResult(
        context: Context,
        listener: PermissionResultListener
    ) {
        val activity = context as AppCompatActivity
        // Below API 33 only the settings launcher is registered, matching how
        // requestNotificationPermission behaves on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { granted: Boolean? ->
                this.onNotificationPermissionResult(
                    listener,
                    activity,
                    granted
                )
            }
        }

        notificationSettingsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            this.onNotificationSettingsResult(
                context,
                listener,
                result
            )
        }
    }

    fun registerRecordAudioPermissionResult(
        context: Context,
        listener: PermissionResultListener
    ) {
        // Use the passed context to handle the activity's result
        val activity = context as AppCompatActivity

        // Handle permission request result for RECORD_AUDIO
        recordAudioLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted: Boolean? ->
            this.onRecordAudioPermissionResult(
                activity,
                listener,
                granted
            )
        }

        // Handle app settings result for RECORD_AUDIO
        recordAudioSettingsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            this.onRecordAudioSettingsResult(
                context,
                listener,
                result
            )
        }
    }


    /**
     * Request permissions
     *
     * @param permissionList permission list
     */
    fun requestMediaStorePermission(permissionList: Array<String>) {
        // The empty check applies on every API level, even though below API 33 the list contents
        // are replaced by the fixed storage pair.
        if (permissionList.size == 0) {
            AdLog.logError(
                tag,
                "requestMediaStorePermission: permissionList must not be empty"
            )
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (mediaStorageLauncher != null) {
                mediaStorageLauncher!!.launch(permissionList)
            }
        } else {
            if (mediaStorageLauncher != null) {
                // Below Android 13 the caller's list is ignored and READ plus WRITE external
                // storage are requested together.
                mediaStorageLauncher!!.launch(
                    arrayOf<String>(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }
    }

    /**
     * Opens this app's details screen, and the user's return is reported through
     * onStorageSettingsResult.
     */
    fun openStorageSettings(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchAppSettings(context.getPackageName(), storageSettingsLauncher)
        } else {
            launchAppSettings(context.getPackageName(), storageSettingsLauncher)
        }
    }

    /**
     * Request notification permission
     */
    fun requestNotificationPermission(
        packageName: String,
        shouldOpenSettings: Boolean
    ) {
        // On API 33 and above, shouldOpenSettings and packageName are ignored. On 26 to 32
        // settings open only when shouldOpenSettings is true. Below 26 the call does nothing and
        // no callback fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (notificationPermissionLauncher != null) {
                notificationPermissionLauncher!!.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (shouldOpenSettings) {
                if (packageName.isEmpty()) {
                    AdLog.logError(
                        tag,
                        "requestNotificationPermission: packageName must not be empty"
                    )
                    return
                }
                launchAppSettings(packageName, notificationSettingsLauncher)
            }
        }
    }

    /**
     * Builds an ACTION_APPLICATION_DETAILS_SETTINGS intent with a "package:<name>" URI. Any
     * exception from launching, such as no activity handling the intent, is printed and swallowed,
     * so the listener is not called.
     */
    private fun launchAppSettings(
        packageName: String,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        try {
            val intent = Intent()
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.setData(Uri.parse("package:" + packageName))

            if (launcher != null) {
                launcher.launch(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun requestRecordAudioPermission() {
        if (recordAudioLauncher != null) {
            recordAudioLauncher!!.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    fun openRecordAudioSettings(context: Context) {
        launchAppSettings(context.getPackageName(), recordAudioSettingsLauncher)
    }

    private fun onMediaPermissionsResult33(
        permissionList: Array<String>,
        activity: AppCompatActivity,
        listener: PermissionResultListener,
        result: Map<String, Boolean>
    ) {
        // One false entry is enough to count as a denial. For example, {A: true, B: false} takes
        // this branch, and only an all-true map reaches onGranted.
        if (result.containsValue(false)) {
            // Check if the user has denied the permissions before or showed "Never ask again"
            var shouldShowRationale: Boolean = false
            // Loops over the requested list rather than the result keys, and one permission that
            // still allows a rationale is enough to report onDenied instead of onNeverAskAgain.
            for (permission in permissionList) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    shouldShowRationale = true
                    break
                }
            }
            if (shouldShowRationale) {
                listener.onDenied()
            } else {
                listener.onNeverAskAgain()
            }
        } else {
            listener.onGranted()
        }
    }

    private fun onMediaPermissionsResultLegacy(
        activity: AppCompatActivity,
        listener: PermissionResultListener,
        result: Map<String, Boolean>
    ) {
        if (result.containsValue(false)) {
            // onNeverAskAgain only when neither storage permission allows a rationale. If either
            // one does, the result is onDenied.
            if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                !activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                listener.onNeverAskAgain()
            } else {
                listener.onDenied()
            }
        } else {
            listener.onGranted()
        }
    }

    /**
     * Below API 33, PermissionHelper.hasPermissions ignores permissionList and checks the two
     * storage permissions. It throws on an empty list, but registration never stores this callback
     * for an empty list.
     */
    private fun onStorageSettingsResult(
        context: Context,
        permissionList: Array<String>,
        listener: PermissionResultListener,
        result: ActivityResult?
    ) {
        // Check if the permissions are granted
        if (PermissionHelper.hasPermissions(context, permissionList)) {
            listener.onGranted()
        } else {
            listener.onDenied()
        }
    }

    /**
     * A refusal where the system will still show a rationale maps to onDenied. A refusal without
     * one maps to onNeverAskAgain.
     */
    private fun onNotificationPermissionResult(
        listener: PermissionResultListener,
        activity: AppCompatActivity,
        granted: Boolean?
    ) {
        if (granted!!) {
            listener.onGranted()
        } else {
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                listener.onDenied()
            } else {
                listener.onNeverAskAgain()
            }
        }
    }

    /**
     * Through PermissionHelper, API 33+ checks POST_NOTIFICATIONS, API 26 to 32 reads the
     * NotificationManager switch, and older versions always report granted.
     */
    private fun onNotificationSettingsResult(
        context: Context,
        listener: PermissionResultListener,
        result: ActivityResult?
    ) {
        // Check if notifications are enabled
        if (PermissionHelper.areNotificationsEnabled(context)) {
            listener.onGranted()
        } else {
            listener.onDenied()
        }
    }

    /**
     * Uses the same rationale rule as the notification handler, but for RECORD_AUDIO.
     */
    private fun onRecordAudioPermissionResult(
        activity: AppCompatActivity,
        listener: PermissionResultListener,
        granted: Boolean?
    ) {
        if (!granted!!) {
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                listener.onDenied()
            } else {
                listener.onNeverAskAgain()
            }
        } else {
            listener.onGranted()
        }
    }

    /**
     * Reports the live RECORD_AUDIO grant after settings close. The ActivityResult itself is
     * unused.
     */
    private fun onRecordAudioSettingsResult(
        context: Context,
        listener: PermissionResultListener,
        result: ActivityResult?
    ) {
        if (PermissionHelper.hasRecordAudioPermission(context)) {
            listener.onGranted()
        } else {
            listener.onDenied()
        }
    }
}
