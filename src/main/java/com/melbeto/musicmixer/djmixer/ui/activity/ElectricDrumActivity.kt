/*
 * Hosts one drum pad fragment, chosen by an intent extra, together with a backing-track player, a
 * record button and banner and interstitial ads. The lazily created MediaPlayer is shared by track
 * picking, playback toggling and release: a picked track is prepared asynchronously, and only
 * onPrepared turns the play button on. Permission prompts and the screen capture launcher are
 * registered in onStart before the activity starts. The storage grant opens ChooseMusicFragment
 * and the record-audio grant reruns toggleRecord. On Android 10 and above, recording first needs
 * screen capture consent, whose result starts AudioRecordService and is passed to the record
 * button. Back press shows an interstitial, then releases the player and finishes.
 */
package com.melbeto.musicmixer.djmixer.ui.activity

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ads.InterstitialAdManager
import banner.BannerAdListener
import callback.FullAdCallback
import app.databinding.ActivityElectricDrumBindingBase
import app.perms.MediaPermissions
import app.permission.PermissionHelper
import app.permission.PermissionRequester
import app.config.AdConfig
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.melbeto.musicmixer.djmixer.service.AudioRecordService
import com.melbeto.musicmixer.djmixer.ui.fragment.AfricaDrumFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.BasicDrumFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.ChooseMusicFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.ConcertDrumFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.DoubleDrumFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.ElectricDrumFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.JazzDrumFragment
import utils.AdLog
import toast.ToastUtils
import model.MusicTrack
import app.util.ClickGuard

class ElectricDrumActivity : BaseActivity<ActivityElectricDrumBindingBase>(), View.OnClickListener, MediaPlayer.OnPreparedListener {

    /**
     * Created on the first getMediaPlayer call; every player use goes through that getter.
     */
    private val playerLazy: Lazy<MediaPlayer> = lazy { MediaPlayer() }
    private val permissionHelper = PermissionRequester()

    /**
     * Stays null until registerResultCallbacks runs, which lets onStart register only once.
     */
    private var screenCaptureLauncher: ActivityResultLauncher<Intent>? = null
    private val projectionManagerLazy: Lazy<MediaProjectionManager> = lazy {
        getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_electric_drum
    }

    /**
     * Returns the same two banner keys, with their order flipped by AdConfig's swapped flag.
     */
    override fun getBannerAdKeys(): Array<String> {
        return if (AdConfig.getInstance().isSwapped() ) {
            arrayOf("YOUR_BANNER_AD_UNIT_ID_1", "YOUR_BANNER_AD_UNIT_ID_2")
        } else {
            arrayOf("YOUR_BANNER_AD_UNIT_ID_2", "YOUR_BANNER_AD_UNIT_ID_1")
        }
    }

    override fun onAdsReady() {
        // Preloads the interstitial under the same key that onBackPressed later shows.
        InterstitialAdManager.loadInterstitial(this, "inter_electric_drum")

        showBannerAd(this, binding.bannerAdContainer, object : BannerAdListener {
            override fun onPaidEvent(value: Long, currencyCode: String) {
                trackAdRevenue(value, currencyCode)
            }

            override fun onAdLoaded() {}

            override fun onAdFailed() {}
        })
    }

    // --- Khởi tạo ---
    override fun setupListeners() {
        // The extra picks the drum fragment and title; a missing or unknown value shows
        // ElectricDrumFragment and leaves nameText as the layout sets it.
        when (intent.getStringExtra("extra_electric_drum")) {
            "electric_concert_drum" -> {
                showFragment(ConcertDrumFragment())
                binding.nameText.setText("Concert Drum")
            }
            "electric_jazz_drum" -> {
                showFragment(JazzDrumFragment())
                binding.nameText.setText("Jazz Drum")
            }
            "electric_basic_drum" -> {
                showFragment(BasicDrumFragment())
                binding.nameText.setText("Basic Drum")
            }
            "electric_africa_drum" -> {
                showFragment(AfricaDrumFragment())
                binding.nameText.setText("Africa Drum")
            }
            "electric_drum" -> {
                showFragment(ElectricDrumFragment())
                binding.nameText.setText("Electric Drum")
            }
            "electric_double_drum" -> {
                showFragment(DoubleDrumFragment())
                binding.nameText.setText("Double Drum")
            }
            else -> {
                showFragment(ElectricDrumFragment())
            }
        }
        // Calling the getter here creates the player, so the prepared listener is in place before
        // any track is picked.
        getMediaPlayer().setOnPreparedListener(this)
    }

    override fun setupClickListeners() {
        binding.backButton.setOnClickListener(this)
        binding.playButton.setOnClickListener(this)
        binding.addSongButton.setOnClickListener(this)
        binding.recordButton.setOnClickListener(this)
        // Play stays off until onPrepared confirms a track is ready, since start on an unprepared
        // player fails.
        binding.playButton.isEnabled = false
    }

    // --- Logic Xử Lý ---
    override fun onBackPressed() {
        // An open music picker is closed first; only with no picker does back leave the screen.
        val fragment = supportFragmentManager.findFragmentById(binding.chooseMusicContainer.id)
        if (fragment is ChooseMusicFragment) {
            fragment.close()
        } else {
            InterstitialAdManager.forceShowInterstitial(this, "inter_electric_drum", object :
                FullAdCallback {
                // The activity finishes whether or not the ad showed; the counter is reset only
                // after a shown ad.
                override fun onResult(adShowed: Boolean) {
                    if (adShowed) {
                        InterstitialAdManager.resetCounter()
                    }
                    releasePlayer()
                    finish()
                }
            })
        }
    }

    override fun onClick(v: View) {
        // Taps that ClickGuard rejects are ignored.
        if (!ClickGuard.canClick()) return

        when {
            v === binding.backButton -> {
                onBackPressed()
            }
            v === binding.addSongButton -> {
                pickMusic()
            }
            v === binding.playButton -> {
                togglePlayback()
            }
            v === binding.recordButton -> {
                toggleRecord()
            }
        }
    }

    // --- Xử lý Intent kết quả Record (Android 10+) ---
    private fun onCaptureResult(result: ActivityResult) {
        // Any result other than RESULT_OK, as when the user refuses capture, only shows the
        // start-record error.
        if (result.resultCode == RESULT_OK) {
            AdLog.log(className, "result ok")
            // The service is started with no action, so onStartCommand does nothing and the
            // service only enters the foreground; the consent result is then passed to the record
            // button's startRecordingService.
            ContextCompat.startForegroundService(this, Intent(this, AudioRecordService::class.java))

            // Get intent data
            val dataIntent = result.data
            if (dataIntent != null) {
                // Start recording with the captured context
                binding.recordButton.startRecordingService(result.resultCode, dataIntent, "DrumElectric")
            } else {
                ToastUtils.show(resources.getString(R.string.error_when_start_record))
            }
        } else {
            AdLog.log(className, "result deny")
            ToastUtils.show(resources.getString(R.string.error_when_start_record))
        }
    }

    // --- MediaPlayer Lifecycle ---
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        // Looping is set after each prepare, so the picked track repeats until paused.
        getMediaPlayer().isLooping = true
        getMediaPlayer().setScreenOnWhilePlaying(true)
        binding.playButton.setImageResource(R.drawable.ic_btn_play_music)
        binding.playButton.isEnabled = true
        binding.playText.text = getString(R.string.play)
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so the
     * permission requests and the capture launcher are registered here, on the first start only.
     */
    override fun onStart() {
        if (screenCaptureLauncher == null) {
            registerResultCallbacks()
        }
        super.onStart()
    }

    /**
     * Calling getMediaPlayer here creates a player if none was used yet, and then releases it.
     */
    override fun onDestroy() {
        // Back press has released the player already; a second release does nothing.
        getMediaPlayer().release()
        super.onDestroy()
    }

    private fun registerResultCallbacks() {
        // A storage grant opens the music picker exactly as pickMusic does when permission is
        // already held.
        permissionHelper.registerMediaStorePermissionResult(this, MediaPermissions.permissions, object : PermissionRequester.PermissionResultListener {
            override fun onGranted() {
                val fragment = ChooseMusicFragment.newInstance(object : ChooseMusicFragment.MusicSelectListener {
                    override fun onMusicSelected(music: MusicTrack) {
                        playMusic(getMediaPlayer(), music)
                    }
                })
                pausePlayer()
                addFragment(fragment, binding.chooseMusicContainer.id, false)
            }

            override fun onDenied() {
                ToastUtils.show(resources.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app))
            }

            override fun onNeverAskAgain() {
                ToastUtils.show(resources.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app))
                // After a permanent refusal the user is also sent to the storage settings screen.
                permissionHelper.openStorageSettings(this@ElectricDrumActivity)
            }
        })

        permissionHelper.registerRecordAudioPermissionResult(this, object : PermissionRequester.PermissionResultListener {
            override fun onGranted() {
                // Rerunning toggleRecord after the grant continues the record tap that asked for
                // permission.
                toggleRecord()
            }

            override fun onDenied() {
                ToastUtils.show(resources.getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature))
            }

            override fun onNeverAskAgain() {
                ToastUtils.show(resources.getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature))
                permissionHelper.openRecordAudioSettings(this@ElectricDrumActivity)
            }
        })

        // The capture result arrives in onCaptureResult, which starts the service when consent was
        // given.
        screenCaptureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCaptureResult(result)
        }
    }

    // --- Releases and Helpers ---
    private fun releasePlayer() {
        // stop can throw if the player was never prepared, so it is caught and release still runs;
        // an active recording is stopped too.
        try {
            getMediaPlayer().stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        getMediaPlayer().release()
        if (binding.recordButton.isRecording) {
            binding.recordButton.stopRecording()
        }
    }

    private fun showFragment(fragment: Fragment) {
        addFragment(fragment, binding.fragmentContainer.id, false)
    }

    private fun playMusic(player: MediaPlayer, track: MusicTrack) {
        // Stopping and resetting return the player to the idle state, the only state in which
        // setDataSource is accepted.
        if (player.isPlaying) {
            player.stop()
        }
        player.reset()

        try {
            player.setDataSource(track.path)
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Preparation is asynchronous and finishes in onPrepared. If setDataSource throws, the
            // player stays reset, the user is told, and play is disabled until a track is prepared.
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show(resources.getString(R.string.error_play_music))
            binding.playButton.isEnabled = false
        }
    }

    /**
     * Without record-audio permission, a request is made and its grant calls back here; with it,
     * the tap starts or stops recording depending on the button's state.
     */
    private fun toggleRecord() {
        if (PermissionHelper.hasRecordAudioPermission(this)) {
            if (!binding.recordButton.isRecording) {
                // From Android 10, recording waits for screen capture consent through the
                // launcher; older versions start recording straight from the button.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (screenCaptureLauncher != null) {
                        screenCaptureLauncher?.launch(getProjectionManager().createScreenCaptureIntent())
                    }
                } else {
                    binding.recordButton.startRecording("DrumElectric")
                }
            } else {
                binding.recordButton.stopRecording()
            }
        } else {
            permissionHelper.requestRecordAudioPermission()
        }
    }

    private fun pickMusic() {
        // With storage permission the picker opens at once and the current track pauses; otherwise
        // the grant callback registered in onStart opens it.
        if (PermissionHelper.hasPermissions(this, MediaPermissions.permissions)) {
            val fragment = ChooseMusicFragment.newInstance(object : ChooseMusicFragment.MusicSelectListener {
                override fun onMusicSelected(music: MusicTrack) {
                    playMusic(getMediaPlayer(), music)
                }
            })
            pausePlayer()
            addFragment(fragment, binding.chooseMusicContainer.id, false)
        } else {
            permissionHelper.requestMediaStorePermission(MediaPermissions.permissions)
        }
    }

    private fun togglePlayback() {
        if (getMediaPlayer().isPlaying) {
            pausePlayer()
        } else {
            startPlayback()
        }
    }

    private fun getProjectionManager(): MediaProjectionManager {
        return projectionManagerLazy.value
    }

    private fun getMediaPlayer(): MediaPlayer {
        return playerLazy.value
    }

    private fun pausePlayer() {
        try {
            // pause throws on an unprepared player; the error is printed and the UI still switches
            // to Play.
            getMediaPlayer().pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.playText.text = resources.getString(R.string.play)
        binding.playButton.setImageResource(R.drawable.ic_btn_play_music)
    }

    private fun startPlayback() {
        try {
            // Failures of start are only printed; the button changes to Pause regardless.
            getMediaPlayer().start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.playText.text = resources.getString(R.string.pause)
        binding.playButton.setImageResource(R.drawable.ic_btn_pause_music)
    }
}
