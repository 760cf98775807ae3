/*
 * Hosts the home screen and routes its permission and screen-capture requests. setupListeners
 * registers three result launchers, which checkStoragePermission, checkRecordAudioPermission and
 * requestScreenCapture fire later. Their results come back as HomeFragment.openMixer, an EventBus
 * post or a toast. Screens stack in frameContainer through showFragment, and onBackPressed acts on
 * whichever fragment is on top. onCreate also schedules the daily reminder and starts the update
 * check.
 */
package com.melbeto.musicmixer.djmixer.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityMainBinding
import app.dialog.UpdateDialog
import app.permission.PermissionHelper
import app.permission.PermissionRequester
import app.perms.MediaPermissions
import app.update.AppUpdateViewModel
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.melbeto.musicmixer.djmixer.base.BaseFragment
import com.melbeto.musicmixer.djmixer.model.EventBusModel
import com.melbeto.musicmixer.djmixer.service.AudioRecordService
import com.melbeto.musicmixer.djmixer.ui.fragment.ExitFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.HomeFragment
import model.UpdateModels
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils
import utils.DailyNotificationHelper
import server.ServerConfig

/**
 * The home screen's host. HomeFragment sits at the bottom of the container, outside the back
 * stack; every other screen is added over it with showFragment.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    private val permissionRequester = PermissionRequester()
    private var screenCaptureLauncher: ActivityResultLauncher<Intent>? = null
    private val mediaProjectionManager by lazy {
        getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            // The tag is the class's simple name, which openMixer and onBackPressed's HomeFragment
            // match rely on finding.
            supportFragmentManager.beginTransaction()
                .add(binding.frameContainer.id, HomeFragment(), HomeFragment::class.java.simpleName)
                .commit()
        }
        // Boot schedules the daily reminder again after a reboot; nothing else does on a normal start.
        DailyNotificationHelper.scheduleReminder(this)
        checkForUpdate()
    }

    /** A newer version of this app on the server shows UpdateDialog. */
    private fun checkForUpdate() {
        val viewModel = ViewModelProvider(this).get(AppUpdateViewModel::class.java)
        // The installed version code, narrowed to Int, is what the update check receives.
        val versionCode = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()
        viewModel.setUpdateParams(packageName, ServerConfig.baseUrl, "dj-mixer-check-update", "YOUR_API_KEY", versionCode,
            object : AppUpdateViewModel.AppUpdateListener {
                override fun onUpdateFound(context: Context, appInfo: UpdateModels.AppInfo) {
                    // The answer can arrive after the activity has begun finishing, when showing a
                    // dialog on it would fail.
                    if (!isFinishing) UpdateDialog(this@MainActivity, appInfo).show()
                }
            })
        viewModel.checkForUpdate(this)
    }

    /**
     * The result launchers have to be registered while the activity is being created.
     */
    override fun setupListeners() {
        // Storage: a grant opens the mixer and a denial shows a toast; a permanent denial also
        // opens settings.
        permissionRequester.registerMediaStorePermissionResult(
            this,
            MediaPermissions.permissions,
            object : PermissionRequester.PermissionResultListener {
                override fun onGranted() {
                    openMixer()
                }

                override fun onDenied() {
                    toast(R.string.you_need_to_allow_storage_permission_to_use_this_app)
                }

                override fun onNeverAskAgain() {
                    toast(R.string.you_need_to_allow_storage_permission_to_use_this_app)
                    // The system no longer shows the prompt, so granting it from settings is the
                    // only way left.
                    permissionRequester.openStorageSettings(this@MainActivity)
                }
            })
        permissionRequester.registerRecordAudioPermissionResult(
            this,
            object : PermissionRequester.PermissionResultListener {
                override fun onGranted() {
                    // Same post as when the permission is already held, so the drum pad handles
                    // both cases in one place.
                    EventBus.getDefault().post(EventBusModel(EventBusModel.ON_RECORD_PERMISSION_GRANTED))
                }

                override fun onDenied() {
                    toast(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature)
                }

                override fun onNeverAskAgain() {
                    toast(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature)
                    permissionRequester.openRecordAudioSettings(this@MainActivity)
                }
            })
        // Kept in a field for requestScreenCapture; before this runs it is null, and a capture
        // request then does nothing.
        screenCaptureLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Media projection needs the foreground service running before recording.
                    ContextCompat.startForegroundService(this, Intent(this, AudioRecordService::class.java))
                    // The whole ActivityResult travels with the event, so the subscriber gets its
                    // code and data.
                    EventBus.getDefault().post(EventBusModel(EventBusModel.ON_START_RECORD_IN_Q, result))
                } else {
                    toast(R.string.error_when_start_record)
                }
            }
    }

    fun showFragment(fragment: Fragment, isUp: Boolean) {
        // isUp is passed on to addFragment unchanged.
        addFragment(fragment, binding.frameContainer.id, isUp)
    }

    /**
     * The DJ-mixer card: the mixer opens once the audio permission is held or granted.
     */
    fun checkStoragePermission() {
        if (PermissionHelper.hasPermissions(this, MediaPermissions.permissions)) {
            openMixer()
        } else {
            permissionRequester.requestMediaStorePermission(MediaPermissions.permissions)
        }
    }

    /**
     * The drum pad's record button: a held or granted permission is announced on the EventBus.
     */
    fun checkRecordAudioPermission() {
        if (PermissionHelper.hasRecordAudioPermission(this)) {
            EventBus.getDefault().post(EventBusModel(EventBusModel.ON_RECORD_PERMISSION_GRANTED))
        } else {
            permissionRequester.requestRecordAudioPermission()
        }
    }

    fun requestScreenCapture() {
        // Shows the system's capture consent screen; the answer arrives in the launcher registered
        // in setupListeners.
        screenCaptureLauncher?.launch(mediaProjectionManager.createScreenCaptureIntent())
    }

    private fun openMixer() {
        (supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName) as? HomeFragment)
            ?.openMixer()
    }

    private fun toast(resId: Int) {
        ToastUtils.show(resources.getString(resId))
    }

    /**
     * Back pops the screen on top; at home it brings up the exit panel.
     */
    override fun onBackPressed() {
        // findFragmentById returns the fragment added most recently to the container, so
        // HomeFragment only matches when nothing lies over it. A BaseFragment on top is popped by
        // its own tag; anything else falls back to the default back handling.
        when (val fragment = supportFragmentManager.findFragmentById(binding.frameContainer.id)) {
            is HomeFragment -> showFragment(ExitFragment(), true)
            is BaseFragment<*> -> popFragmentBackStack(fragment.fragmentTag)
            else -> super.onBackPressed()
        }
    }
}
