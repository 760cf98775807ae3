package com.melbeto.musicmixer.djmixer.ui.activity

import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.audiofx.LoudnessEnhancer
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.melbeto.musicmixer.djmixer.base.BaseFragment
import com.melbeto.musicmixer.djmixer.service.AudioRecordService
import com.melbeto.musicmixer.djmixer.ui.fragment.ChooseMusicFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.CollectionFragment
import com.bumptech.glide.Glide
import app.config.AdConfig
import app.config.AdConfigState
import app.consent.AdLoader
import app.consent.NativeAdViewFactory
import app.databinding.DeckBindingBase
import app.dialog.ExitMixerDialog
import app.dialog.VipDialog
import utils.AdLog
import toast.ToastUtils
import java.io.File
import kotlin.math.atan2
import kotlin.random.Random
import model.MusicTrack
import app.permission.PermissionHelper
import app.permission.PermissionRequester
import app.perms.MediaPermissions
import q1.d_2
import app.util.ClickGuard
import utils.StorageUtils
import app.util.TimeFormatter
import w1.g_2

class MixerActivity : BaseActivity<DeckBindingBase>(), View.OnClickListener, View.OnTouchListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    SeekBar.OnSeekBarChangeListener {

    /**
     * Finger angles in degrees for dragging a disk. Both disks share them, and touch up sets them
     * to zero.
     */
    var currentAngle = 0.0
    var previousAngle = 0.0
    /**
     * Counts disk move events between seeks; see spinDisk.
     */
    var seekCounter = 0

    companion object {
        /**
         * Target gains for LoudnessEnhancer in millibels; 4000 mB is 40 dB.
         */
        const val minGain = 0
        const val maxGain = 4000
        const val progressIntervalMs = 50L
    }

    private lateinit var leftClipDrawable: ClipDrawable
    private lateinit var rightClipDrawable: ClipDrawable
    private lateinit var leftBoost: LoudnessEnhancer
    private lateinit var rightBoost: LoudnessEnhancer
    private lateinit var leftMusic: MusicTrack
    private lateinit var rightMusic: MusicTrack
    private lateinit var leftDiskAnim: Animation
    private lateinit var rightDiskAnim: Animation
    /**
     * Each player is created on first access in setupListeners, where the effects bind to its
     * audio session id.
     */
    private val leftPlayer by lazy { MediaPlayer() }
    private val rightPlayer by lazy { MediaPlayer() }

    private val leftHandler = Handler(Looper.getMainLooper())
    private val rightHandler = Handler(Looper.getMainLooper())

    /**
     * This task reschedules itself on the main looper every 50 ms, 20 updates a second, until
     * removeCallbacks runs. Each extra post starts another parallel chain, and one removeCallbacks
     * drops all of them.
     */
    private val leftProgressTask = object : Runnable {
        override fun run() {
            try {
                binding.sbProgressLeft.progress = leftPlayer.currentPosition
                binding.tvTimeLeft.text = TimeFormatter.format(leftPlayer.currentPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            animateLevel(leftClipDrawable)
            leftHandler.postDelayed(this, progressIntervalMs)
        }
    }

    private val rightProgressTask = object : Runnable {
        override fun run() {
            try {
                binding.sbProgressRight.progress = rightPlayer.currentPosition
                binding.tvTimeRight.text = TimeFormatter.format(rightPlayer.currentPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            animateLevel(rightClipDrawable)
            rightHandler.postDelayed(this, progressIntervalMs)
        }
    }

    private val permissionHelper = PermissionRequester()
    private var loadToLeft = true
    private val mediaProjectionManager by lazy {
        getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }
    private var screenCaptureLauncher: ActivityResultLauncher<Intent>? = null

    fun pickMusic(isLeft: Boolean) {
        if (PermissionHelper.hasPermissions(this, MediaPermissions.getPermissions())) {
            val fragment = ChooseMusicFragment.newInstance(MusicSelectLeftListener(isLeft))
            // Both decks pause before the picker covers the mixer.
            pauseTrack(true)
            pauseTrack(false)
            addFragment(fragment, binding.fragmentContainer.id, addToBackStack = false)
        } else {
            // The target deck is remembered only on this path, so MusicSelectPermissionListener
            // can read it after the permission grant.
            loadToLeft = isLeft
            permissionHelper.requestStoragePermission(MediaPermissions.getPermissions())
        }
    }

    override fun getInterstitialAdKeys(): Array<String> {
        // Both branches hold the same two ids; isSwapped only changes which one comes first.
        return if (AdConfig.instance.isSwapped) {
            arrayOf(
                "YOUR_INTERSTITIAL_AD_UNIT_ID_1",
                "YOUR_INTERSTITIAL_AD_UNIT_ID_2"
            )
        } else {
            arrayOf(
                "YOUR_INTERSTITIAL_AD_UNIT_ID_2",
                "YOUR_INTERSTITIAL_AD_UNIT_ID_1"
            )
        }
    }

    override fun getNativeAdKeys(): Array<String> {
        // Same two ids in either branch; only their order follows isSwapped.
        return if (AdConfig.instance.isSwapped) {
            arrayOf(
                "YOUR_NATIVE_AD_UNIT_ID_1",
                "YOUR_NATIVE_AD_UNIT_ID_2"
            )
        } else {
            arrayOf(
                "YOUR_NATIVE_AD_UNIT_ID_2",
                "YOUR_NATIVE_AD_UNIT_ID_1"
            )
        }
    }

    /**
     * isAbove true addresses the left-deck views. The button's selected state doubles as the
     * panel's open flag, which onClick reads.
     */
    fun setEffectPanelOne(isAbove: Boolean, select: Boolean) {
        if (isAbove) {
            if (select) {
                binding.btnBassBoostLeft.isSelected = true
                binding.bassBoostLeft.visibility = View.VISIBLE
            } else {
                binding.btnBassBoostLeft.isSelected = false
                binding.bassBoostLeft.visibility = View.GONE
            }
        } else {
            if (select) {
                binding.btnBassBoostRight.isSelected = true
                binding.bassBoostRight.visibility = View.VISIBLE
            } else {
                binding.btnBassBoostRight.isSelected = false
                binding.bassBoostRight.visibility = View.GONE
            }
        }

    }

    fun setEffectPanelTwo(isAbove: Boolean, select: Boolean) {
        if (isAbove) {
            if (select) {
                binding.btnEchoLeft.isSelected = true
                binding.echoLeft.visibility = View.VISIBLE
            } else {
                binding.btnEchoLeft.isSelected = false
                binding.echoLeft.visibility = View.GONE
            }
        } else {
            if (select) {
                binding.btnEchoRight.isSelected = true
                binding.echoRight.visibility = View.VISIBLE
            } else {
                binding.btnEchoRight.isSelected = false
                binding.echoRight.visibility = View.GONE
            }
        }
    }

    fun setEffectPanelThree(isAbove: Boolean, select: Boolean) {
        if (isAbove) {
            if (select) {
                binding.btnEqualizerLeft.isSelected = true
                binding.equalizerLeft.visibility = View.VISIBLE
            } else {
                binding.btnEqualizerLeft.isSelected = false
                binding.equalizerLeft.visibility = View.GONE
            }
        } else {
            if (select) {
                binding.btnEqualizerRight.isSelected = true
                binding.equalizerRight.visibility = View.VISIBLE
            } else {
                binding.btnEqualizerRight.isSelected = false
                binding.equalizerRight.visibility = View.GONE
            }
        }
    }

    fun setEffectPanelFour(isAbove: Boolean, select: Boolean) {
        if (isAbove) {
            if (select) {
                binding.btnReverbLeft.isSelected = true
                binding.reverbLeft.visibility = View.VISIBLE
            } else {
                binding.btnReverbLeft.isSelected = false
                binding.reverbLeft.visibility = View.GONE
            }
        } else {
            if (select) {
                binding.btnReverbRight.isSelected = true
                binding.reverbRight.visibility = View.VISIBLE
            } else {
                binding.btnReverbRight.isSelected = false
                binding.reverbRight.visibility = View.GONE
            }
        }
    }

    fun setEffectPanelFive(isAbove: Boolean, select: Boolean) {
        if (isAbove) {
            if (select) {
                binding.btnExtraEffectLeft.isSelected = true
                binding.extraEffectLeft.visibility = View.VISIBLE
            } else {
                binding.btnExtraEffectLeft.isSelected = false
                binding.extraEffectLeft.visibility = View.GONE
            }
        } else {
            if (select) {
                binding.btnExtraEffectRight.isSelected = true
                binding.extraEffectRight.visibility = View.VISIBLE
            } else {
                binding.btnExtraEffectRight.isSelected = false
                binding.extraEffectRight.visibility = View.GONE
            }
        }
    }

    private fun animateLevel(clipDrawable: ClipDrawable) {
        // Drawable levels run 0..10000, and nextInt(10000) yields 0..9999. With bottom-gravity
        // vertical clipping, level 5000 shows the lower half of the rainbow. The value is random
        // and is not taken from the audio.
        val level = Random.nextInt(10000)
        val animation = ObjectAnimator.ofInt(clipDrawable, "level", clipDrawable.level, level)
        // The animation lasts 100 ms while ticks come every 50 ms. Each new animator therefore
        // starts from wherever the previous one had reached.
        animation.duration = 100
        animation.start()
    }

    private fun playTrack(isLeft: Boolean) {
        if (isLeft) {
            try {
                leftPlayer.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // playTrack does not remove a running chain first, so a second call while playing adds
            // a parallel tick.
            leftHandler.post(leftProgressTask)
            binding.imgDiskLeft.startAnimation(leftDiskAnim)
            binding.reverbLeft.startAnimation()
            binding.tvPlayLeft.text = resources.getString(R.string.pause)
            binding.btnPlayLeft.setImageResource(R.drawable.ic_btn_pause_left)
        } else {
            try {
                rightPlayer.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            rightHandler.post(rightProgressTask)
            binding.imgDiskRight.startAnimation(rightDiskAnim)
            binding.reverbRight.startAnimation()
            binding.tvPlayRight.text = resources.getString(R.string.pause)
            binding.btnPlayRight.setImageResource(R.drawable.ic_btn_pause_right)
        }
    }

    private fun pauseTrack(isLeft: Boolean) {
        if (isLeft) {
            try {
                leftPlayer.pause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            leftHandler.removeCallbacks(leftProgressTask)
            binding.imgDiskLeft.clearAnimation()
            binding.tvPlayLeft.text = resources.getString(R.string.play)
            binding.btnPlayLeft.setImageResource(R.drawable.ic_btn_play_left)
        } else {
            try {
                rightPlayer.pause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            rightHandler.removeCallbacks(rightProgressTask)
            binding.imgDiskRight.clearAnimation()
            binding.tvPlayRight.text = resources.getString(R.string.play)
            binding.btnPlayRight.setImageResource(R.drawable.ic_btn_play_right)
        }
    }

    private fun togglePlayback(isLeft: Boolean) {
        try {
            if (isLeft) {
                if (leftPlayer.isPlaying) {
                    pauseTrack(true)
                } else {
                    playTrack(true)
                }
            } else if (rightPlayer.isPlaying) {
                pauseTrack(false)
            } else {
                playTrack(false)
            }
        } catch (e: Exception) {
            // isPlaying throws IllegalStateException when the player is in the error state; that
            // case is caught here.
            e.printStackTrace()
        }
    }

    /**
     * Loads a track into a deck. prepareAsync returns at once, and onPrepared completes the setup.
     * If setDataSource throws, onPrepared does not run for this track, and the bar keeps the
     * previous track's max.
     */
    private fun prepareTrack(player: MediaPlayer, music: MusicTrack) {
        if (player.isPlaying) {
            player.stop()
        }
        // reset returns the player to idle from any state, which setDataSource requires.
        player.reset()

        try {
            player.setDataSource(music.path)
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rewinds and pauses the deck and clears its effects. Playback speed and volume sliders are
     * left as they are.
     */
    private fun resetTrack(isLeft: Boolean) {
        if (isLeft) {
            setEqualizerEnabled(true)
            pauseTrack(true)
            binding.sbProgressLeft.progress = 0
            leftPlayer.seekTo(0)
            binding.tvTimeLeft.text = "00:00"
            binding.equalizerLeft.reset()
            binding.bassBoostLeft.setValueProgress(0)
        } else {
            setEqualizerEnabled(false)
            pauseTrack(false)
            binding.sbProgressRight.progress = 0
            rightPlayer.seekTo(0)
            binding.tvTimeRight.text = "00:00"
            binding.equalizerRight.reset()
            binding.bassBoostRight.setValueProgress(0)
        }
    }

    /**
     * true clears the left deck's echo and resets its reverb; false does the same for the right
     * deck.
     */
    private fun setEqualizerEnabled(isLeft: Boolean) {
        if (isLeft) {
            binding.echoLeft.clear()
            binding.reverbLeft.reset()
        } else {
            binding.echoRight.clear()
            binding.reverbRight.reset()
        }
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * requestPermissions runs before super.onStart.
     */
    override fun onStart() {
        requestPermissions()
        super.onStart()
    }

    private fun requestPermissions() {
        permissionHelper.registerStoragePermission(
            this,
            MediaPermissions.getPermissions(),
            object : PermissionRequester.PermissionResultListener {
                override fun onDenied() {
                    ToastUtils.show(resources.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app))
                }

                override fun onNeverAskAgain() {
                    ToastUtils.show(resources.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app))
                    permissionHelper.openStorageSettings(this@MixerActivity)
                }

                override fun onGranted() {
                    val fragment =
                        ChooseMusicFragment.newInstance(MusicSelectPermissionListener())
                    pauseTrack(true)
                    pauseTrack(false)
                    addFragment(fragment, binding.fragmentContainer.id, false)
                }
            }
        )
        permissionHelper.registerRecordAudioPermission(
            this,
            object : PermissionRequester.PermissionResultListener {
                override fun onDenied() {
                    ToastUtils.show(resources.getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature))
                }

                override fun onNeverAskAgain() {
                    ToastUtils.show(resources.getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature))
                    permissionHelper.openRecordAudioSettings(this@MixerActivity)
                }

                override fun onGranted() {
                    toggleRecording()
                }
            }
        )
        screenCaptureLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onScreenCaptureResult(result)
            }
    }

    private fun toggleRecording() {
        if (PermissionHelper.hasStoragePermission(this)) {
            if (!binding.btnRecord.isRecording) {
                // From Android 10 on, recording waits for screen-capture consent and continues in
                // onScreenCaptureResult. Older versions start recording directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    screenCaptureLauncher?.launch(mediaProjectionManager.createScreenCaptureIntent())
                } else {
                    binding.btnRecord.startRecording("DjMixer")
                }
            } else {
                binding.btnRecord.stopRecording()
            }
        } else {
            permissionHelper.requestRecordAudioPermission()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        // ChooseMusicFragment handles back itself. CollectionFragment is popped using its class
        // name as the back-stack tag. Only with neither on top does back ask to leave the mixer.
        when (fragment) {
            is ChooseMusicFragment -> fragment.onPlayOrDownloadClicked()
            is CollectionFragment -> popFragmentBackStack(fragment::class.simpleName.toString())
            else -> {
                // In the CTR_SPAM state an interstitial with a 5000 ms timeout is shown first, and
                // ExitConfirmListener then releases and finishes. In any other state both happen
                // at once.
                ExitMixerDialog(this) {
                    if (AdConfig.instance.state === AdConfigState.CTR_SPAM) {
                        setInterstitialTimeout(5000L)
                        setInterstitialEnabled(true)
                        showInterstitialAd(ExitConfirmListener())
                    } else {
                        releaseResources()
                        finish()
                    }
                }.show()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mixer

    override fun initObservers() {}

    override fun initView() {
        leftDiskAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_disk)
        rightDiskAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_disk)

        setupRainbowDisks()
        binding.btnBack.setOnClickListener(this)
        binding.sbProgressLeft.setOnSeekBarChangeListener(this)
        binding.sbProgressRight.setOnSeekBarChangeListener(this)
        binding.sbVolumeLeft.setOnSeekBarChangeListener(this)
        binding.sbVolumeRight.setOnSeekBarChangeListener(this)
        binding.sbCrossfader.setOnSeekBarChangeListener(this)
        binding.sbSpeedLeft.setOnSeekBarChangeListener(this)
        binding.sbSpeedRight.setOnSeekBarChangeListener(this)
        binding.btnAddMusicLeft.setOnClickListener(this)
        binding.btnAddMusicRight.setOnClickListener(this)
        binding.btnPlayLeft.setOnClickListener(this)
        binding.btnPlayRight.setOnClickListener(this)
        binding.btnEqualizerLeft.setOnClickListener(this)
        binding.btnEqualizerRight.setOnClickListener(this)
        binding.btnBassBoostLeft.setOnClickListener(this)
        binding.btnBassBoostRight.setOnClickListener(this)
        binding.btnEchoLeft.setOnClickListener(this)
        binding.btnEchoRight.setOnClickListener(this)
        binding.btnExtraEffectLeft.setOnClickListener(this)
        binding.btnExtraEffectRight.setOnClickListener(this)
        binding.btnReverbLeft.setOnClickListener(this)
        binding.btnReverbRight.setOnClickListener(this)
        binding.btnResetLeft.setOnClickListener(this)
        binding.btnResetRight.setOnClickListener(this)
        binding.btnRecord.setOnClickListener(this)
        binding.btnCollection.setOnClickListener(this)
        binding.imgDiskLeft.setOnTouchListener(this)
        binding.imgDiskRight.setOnTouchListener(this)
    }

    override fun setupListeners() {
        setupPlayer(leftPlayer)
        binding.equalizerLeft.setupEqualizer(leftPlayer.audioSessionId)
        try {
            val audioSessionId = leftPlayer.audioSessionId
            // LoudnessEnhancer can throw where the effect is unavailable, and leftBoost then stays
            // uninitialized. Later uses therefore either check isInitialized or sit inside a try.
            leftBoost = LoudnessEnhancer(audioSessionId)
            leftBoost.setEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.bassBoostLeft.setupBassBoost(leftPlayer.audioSessionId)
        binding.echoLeft.setMediaPlayer(leftPlayer)
        binding.reverbLeft.setMediaPlayer(leftPlayer)

        leftMusic = MusicTrack(
            0, File("${StorageUtils.getRootPath(this)}/Audio/sound1.mp3").absolutePath,
            "Default Track Left", 14000, "", "", Uri.EMPTY
        )
        prepareTrack(leftPlayer, leftMusic)

        setupPlayer(rightPlayer)
        binding.equalizerRight.setupEqualizer(rightPlayer.audioSessionId)
        try {
            val audioSessionId = rightPlayer.audioSessionId
            rightBoost = LoudnessEnhancer(audioSessionId)
            rightBoost.setEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.bassBoostRight.setupBassBoost(rightPlayer.audioSessionId)
        binding.echoRight.setMediaPlayer(rightPlayer)
        binding.reverbRight.setMediaPlayer(rightPlayer)

        rightMusic = MusicTrack(
            1, File("${StorageUtils.getRootPath(this)}/Audio/sound2.mp3").absolutePath,
            "Default Track Right", 16000, "", "", Uri.EMPTY
        )
        prepareTrack(rightPlayer, rightMusic)

        try {
            // Slider progress divided by 100 gives the 0.0..1.0 scale that setVolume takes;
            // progress 50 gives 0.5.
            leftPlayer.setVolume(leftVolume, leftVolume)
            rightPlayer.setVolume(rightVolume, rightVolume)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (this::leftBoost.isInitialized) {
            leftBoost.setTargetGain(leftGain)
        }
        if (this::rightBoost.isInitialized) {
            rightBoost.setTargetGain(rightGain)
        }
        if (AdConfig.instance.state === AdConfigState.CTR_SPAM) {
            NativeAdManager.showNative("native_music", binding.relativeLayout5)
        }
        loadNativeAd()
    }

    /**
     * The crossfader splits a fixed 4000 mB of LoudnessEnhancer gain between the two decks, so
     * leftGain + rightGain always equals maxGain + minGain. The multiplication runs before the
     * integer division, so each progress step moves 20 mB. Progress 0 gives 2000 to each side.
     * Progress 100 gives left 0 and right 4000. Progress -100 gives left 4000 and right 0.
     */
    private val leftGain get() = maxGain - (binding.sbCrossfader.progress + 100) * (maxGain - minGain) / 200
    /**
     * This mirrors leftGain. Keep both formulas in step, or the two gains stop summing to 4000 mB.
     */
    private val rightGain get() = (binding.sbCrossfader.progress + 100) * (maxGain - minGain) / 200 + minGain
    /**
     * Same scale for both decks: progress / 100, so 100 is full volume and 0 is silent.
     */
    private val leftVolume get() = (binding.sbVolumeLeft.progress / 100f)
    private val rightVolume get() = (binding.sbVolumeRight.progress / 100f)

    private fun onScreenCaptureResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            AdLog.log(tag, "result ok")
            // The foreground service is started before the capture result is handed to the
            // recorder. Android 10 and later require a running foreground service for media
            // projection.
            ContextCompat.startForegroundService(this, Intent(this, AudioRecordService::class.java))
            if (result.data != null) {
                binding.btnRecord.startRecordingService(result.resultCode, result.data!!, "DjMixer")
            } else {
                ToastUtils.show(resources.getString(R.string.error_when_start_record))
            }
        } else {
            AdLog.log(tag, "result deny")
            ToastUtils.show(resources.getString(R.string.error_when_start_record))
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // hw and hh give the touched disk's centre in its own coordinates. This matches event.x
        // and event.y, which are relative to the touched view.
        val hw = if (v == binding.imgDiskLeft) (binding.imgDiskLeft.width / 2).toFloat() else (binding.imgDiskRight.width / 2).toFloat()
        val hh = if (v == binding.imgDiskLeft) (binding.imgDiskLeft.height / 2).toFloat() else (binding.imgDiskRight.height / 2).toFloat()
        val x = event.x
        val y = event.y
        if (v == binding.imgDiskLeft) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                try {
                    // The speed is set before pauseTrack because MediaPlayer starts a paused
                    // player when it is given a non-zero speed. In this order the deck ends up
                    // paused while the finger rests on the disk. The reverse order would start it
                    // again.
                    setPlaybackSpeed(5.75f, leftPlayer)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                pauseTrack(true)
                // atan2(dx, -dy) measures the angle from 12 o'clock, clockwise positive, in
                // -180..180 degrees. Screen y grows downward, hence hh - y. A touch straight above
                // the centre gives 0, to the right 90, below ±180, and to the left -90.
                currentAngle = Math.toDegrees(atan2((x - hw).toDouble(), (hh - y).toDouble()))
            } else if (event.action == MotionEvent.ACTION_UP) {
                currentAngle = 0.0
                previousAngle = 0.0
                binding.imgDiskLeft.startAnimation(leftDiskAnim)
                playTrack(true)
                // Restores the slider's speed after the 5.75x drag speed. It runs after playTrack,
                // so it applies to a started player.
                setPlaybackSpeed(progressToSpeed(binding.sbSpeedLeft.progress), leftPlayer)
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                previousAngle = currentAngle
                currentAngle = Math.toDegrees(atan2((x - hw).toDouble(), (hh - y).toDouble()))
                try {
                    // DOWN left the deck paused, so each move starts it again and the audio plays
                    // at 5.75x while the finger drags.
                    leftPlayer.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A growing angle means clockwise motion. Crossing the bottom of the disk jumps
                // between about 180 and -180, so that single move reads as the opposite direction.
                if (previousAngle < currentAngle) {
                    spinDisk(previousAngle, currentAngle, true, true)
                } else {
                    spinDisk(previousAngle, currentAngle, true, false)
                }
            }
        } else if (v == binding.imgDiskRight) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                try {
                    setPlaybackSpeed(5.75f, rightPlayer)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                pauseTrack(false)
                currentAngle = Math.toDegrees(atan2((x - hw).toDouble(), (hh - y).toDouble()))
            } else if (event.action == MotionEvent.ACTION_UP) {
                currentAngle = 0.0
                previousAngle = 0.0
                binding.imgDiskRight.startAnimation(rightDiskAnim)
                playTrack(false)
                setPlaybackSpeed(progressToSpeed(binding.sbSpeedRight.progress), rightPlayer)
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                previousAngle = currentAngle
                currentAngle = Math.toDegrees(atan2((x - hw).toDouble(), (hh - y).toDouble()))
                try {
                    rightPlayer.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (previousAngle < currentAngle) {
                    spinDisk(previousAngle, currentAngle, false, true)
                } else {
                    spinDisk(previousAngle, currentAngle, false, false)
                }
            }
        }
        // Returning true consumes ACTION_DOWN, which is what makes the view deliver the following
        // MOVE and UP events here.
        return true
    }

    override fun onClick(v: View) {
        if (!ClickGuard.canClick()) return
        when {
            v === binding.btnBack -> onBackPressed()
            v === binding.btnAddMusicLeft -> pickMusic(true)
            v === binding.btnAddMusicRight -> pickMusic(false)
            v === binding.btnPlayLeft -> {
                togglePlayback(true)
            }

            v === binding.btnPlayRight -> {
                togglePlayback(false)
            }

            v === binding.btnResetLeft -> resetTrack(true)
            v === binding.btnResetRight -> resetTrack(false)
            v === binding.btnRecord -> toggleRecording()
            v === binding.btnCollection -> {
                pauseTrack(true)
                pauseTrack(false)
                addFragment(CollectionFragment(), binding.fragmentContainer.id, addToBackStack = false)
            }

            // Opening any of the five effect panels closes the other four on the same deck. The
            // equalizer hides the centre and top layouts, while the other panels hide only the
            // bottom layout. Closing a panel restores what it hid, and INVISIBLE keeps their space
            // in the layout.
            v === binding.btnEqualizerLeft -> {
                if (binding.btnEqualizerLeft.isSelected) {
                    setEffectPanelThree(true, false)
                    binding.layoutCenterLeft.visibility = View.VISIBLE
                    binding.layoutTopLeft.visibility = View.VISIBLE
                    binding.layoutBottomLeft.visibility = View.VISIBLE
                } else {
                    setEffectPanelThree(true, true)
                    setEffectPanelOne(true, false)
                    setEffectPanelTwo(true, false)
                    setEffectPanelFive(true, false)
                    setEffectPanelFour(true, false)
                    binding.layoutCenterLeft.visibility = View.INVISIBLE
                    binding.layoutTopLeft.visibility = View.INVISIBLE
                }
            }

            v === binding.btnEqualizerRight -> {
                if (binding.btnEqualizerRight.isSelected) {
                    setEffectPanelThree(false, false)
                    binding.layoutCenterRight.visibility = View.VISIBLE
                    binding.layoutTopRight.visibility = View.VISIBLE
                    binding.layoutBottomRight.visibility = View.VISIBLE
                } else {
                    setEffectPanelThree(false, true)
                    setEffectPanelOne(false, false)
                    setEffectPanelTwo(false, false)
                    setEffectPanelFive(false, false)
                    setEffectPanelFour(false, false)
                    binding.layoutCenterRight.visibility = View.INVISIBLE
                    binding.layoutTopRight.visibility = View.INVISIBLE
                }
            }

            // A selected button means the panel is open, so this click closes it.
            v === binding.btnBassBoostLeft -> {
                if (binding.btnBassBoostLeft.isSelected) {
                    binding.layoutBottomLeft.visibility = View.VISIBLE
                    setEffectPanelOne(true, false)
                } else {
                    setEffectPanelThree(true, false)
                    setEffectPanelOne(true, true)
                    setEffectPanelTwo(true, false)
                    setEffectPanelFive(true, false)
                    setEffectPanelFour(true, false)
                    binding.layoutCenterLeft.visibility = View.VISIBLE
                    binding.layoutTopLeft.visibility = View.VISIBLE
                    binding.layoutBottomLeft.visibility = View.INVISIBLE
                }
            }

            v === binding.btnBassBoostRight -> {
                if (binding.btnBassBoostRight.isSelected) {
                    binding.layoutBottomRight.visibility = View.VISIBLE
                    setEffectPanelOne(false, false)
                } else {
                    setEffectPanelThree(false, false)
                    setEffectPanelOne(false, true)
                    setEffectPanelTwo(false, false)
                    setEffectPanelFive(false, false)
                    setEffectPanelFour(false, false)
                    binding.layoutCenterRight.visibility = View.VISIBLE
                    binding.layoutTopRight.visibility = View.VISIBLE
                    binding.layoutBottomRight.visibility = View.INVISIBLE
                }
            }

            v === binding.btnEchoLeft -> {
                if (binding.btnEchoLeft.isSelected) {
                    binding.layoutBottomLeft.visibility = View.VISIBLE
                    setEffectPanelTwo(true, false)
                } else {
                    setEffectPanelThree(true, false)
                    setEffectPanelOne(true, false)
                    setEffectPanelTwo(true, true)
                    setEffectPanelFive(true, false)
                    setEffectPanelFour(true, false)
                    binding.layoutCenterLeft.visibility = View.VISIBLE
                    binding.layoutTopLeft.visibility = View.VISIBLE
                    binding.layoutBottomLeft.visibility = View.INVISIBLE
                }
            }

            v === binding.btnEchoRight -> {
                if (binding.btnEchoRight.isSelected) {
                    binding.layoutBottomRight.visibility = View.VISIBLE
                    setEffectPanelTwo(false, false)
                } else {
                    setEffectPanelThree(false, false)
                    setEffectPanelOne(false, false)
                    setEffectPanelTwo(false, true)
                    setEffectPanelFive(false, false)
                    setEffectPanelFour(false, false)
                    binding.layoutCenterRight.visibility = View.VISIBLE
                    binding.layoutTopRight.visibility = View.VISIBLE
                    binding.layoutBottomRight.visibility = View.INVISIBLE
                }
            }

            v === binding.btnExtraEffectLeft -> {
                if (binding.btnExtraEffectLeft.isSelected) {
                    binding.layoutBottomLeft.visibility = View.VISIBLE
                    setEffectPanelFive(true, false)
                } else {
                    setEffectPanelFive(true, true)
                    setEffectPanelThree(true, false)
                    setEffectPanelOne(true, false)
                    setEffectPanelTwo(true, false)
                    setEffectPanelFour(true, false)
                    binding.layoutCenterLeft.visibility = View.VISIBLE
                    binding.layoutTopLeft.visibility = View.VISIBLE
                    binding.layoutBottomLeft.visibility = View.INVISIBLE
                }
            }

            v === binding.btnExtraEffectRight -> {
                if (binding.btnExtraEffectRight.isSelected) {
                    binding.layoutBottomRight.visibility = View.VISIBLE
                    setEffectPanelFive(false, false)
                } else {
                    setEffectPanelFive(false, true)
                    setEffectPanelThree(false, false)
                    setEffectPanelOne(false, false)
                    setEffectPanelTwo(false, false)
                    setEffectPanelFour(false, false)
                    binding.layoutCenterRight.visibility = View.VISIBLE
                    binding.layoutTopRight.visibility = View.VISIBLE
                    binding.layoutBottomRight.visibility = View.INVISIBLE
                }
            }

            v === binding.btnReverbLeft -> {
                if (binding.btnReverbLeft.isSelected) {
                    binding.layoutBottomLeft.visibility = View.VISIBLE
                    setEffectPanelFour(true, false)
                } else {
                    setEffectPanelFour(true, true)
                    setEffectPanelFive(true, false)
                    setEffectPanelThree(true, false)
                    setEffectPanelOne(true, false)
                    setEffectPanelTwo(true, false)
                    binding.layoutCenterLeft.visibility = View.VISIBLE
                    binding.layoutTopLeft.visibility = View.VISIBLE
                    binding.layoutBottomLeft.visibility = View.INVISIBLE
                }
            }

            v === binding.btnReverbRight -> {
                if (binding.btnReverbRight.isSelected) {
                    binding.layoutBottomRight.visibility = View.VISIBLE
                    setEffectPanelFour(false, false)
                } else {
                    setEffectPanelFour(false, true)
                    setEffectPanelFive(false, false)
                    setEffectPanelThree(false, false)
                    setEffectPanelOne(false, false)
                    setEffectPanelTwo(false, false)
                    binding.layoutCenterRight.visibility = View.VISIBLE
                    binding.layoutTopRight.visibility = View.VISIBLE
                    binding.layoutBottomRight.visibility = View.INVISIBLE
                }
            }
        }
    }



    override fun onPause() {
        if (binding.btnRecord.isRecording) {
            binding.btnRecord.stopRecording()
            // Pause both decks
            pauseTrack(true)
            pauseTrack(false)
        }
        super.onPause()
    }

    /**
     * Ends both decks for good. The players cannot be used after release, so this runs only right
     * before finish.
     */
    private fun releaseResources() {
        leftHandler.removeCallbacks(leftProgressTask)
        rightHandler.removeCallbacks(rightProgressTask)
        try {
            // stop throws IllegalStateException from the idle or error state, for example after a
            // failed prepare. release runs regardless.
            leftPlayer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        leftPlayer.release()
        try {
            rightPlayer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        rightPlayer.release()
        binding.equalizerLeft.release()
        binding.equalizerRight.release()
        binding.bassBoostLeft.release()
        binding.bassBoostRight.release()
        // These guards cover enhancers whose constructor threw in setupListeners.
        if (this::leftBoost.isInitialized) {
            leftBoost.release()
        }
        if (this::rightBoost.isInitialized) {
            rightBoost.release()
        }
        if (binding.btnRecord.isRecording) {
            binding.btnRecord.stopRecording()
        }
    }

    override fun onCompletion(mp: MediaPlayer) {
    }

    override fun onPrepared(mp: MediaPlayer) {
        if (mp === leftPlayer) {
            // The progress bars count milliseconds: max is the track duration, and progress is
            // passed straight to seekTo.
            binding.sbProgressLeft.max = leftPlayer.duration
            binding.sbProgressLeft.progress = leftPlayer.currentPosition
            binding.tvTimeLeft.text = TimeFormatter.format(leftPlayer.currentPosition)
            // With looping on, the track restarts at its end instead of stopping.
            leftPlayer.isLooping = true
            // A freshly prepared track never starts on its own, so the button shows Play.
            binding.btnPlayLeft.setImageResource(R.drawable.ic_btn_play_left)
            binding.tvPlayLeft.text = getString(R.string.play)
        } else if (mp === rightPlayer) {
            binding.sbProgressRight.max = rightPlayer.duration
            binding.sbProgressRight.progress = rightPlayer.currentPosition
            binding.tvTimeRight.text = TimeFormatter.format(rightPlayer.currentPosition)
            rightPlayer.isLooping = true
            binding.btnPlayRight.setImageResource(R.drawable.ic_btn_play_right)
            binding.tvPlayRight.text = getString(R.string.play)
        }
    }

    /**
     * Handles progress changes for seek bars.
     *
     * @param seekBar The SeekBar whose progress changed
     * @param progress The current progress level
     * @param fromUser True if the change was initiated by the user
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar) {
            // Left track seek bar
            binding.sbProgressLeft -> if (fromUser) {
                leftPlayer.seekTo(progress)
                binding.tvTimeLeft.text = TimeFormatter.format(leftPlayer.currentPosition)
            }

            // Right track seek bar
            binding.sbProgressRight -> if (fromUser) {
                rightPlayer.seekTo(progress)
                binding.tvTimeRight.text = TimeFormatter.format(rightPlayer.currentPosition)
            }

            // Left volume control
            binding.sbVolumeLeft -> if (fromUser) {
                try {
                    leftPlayer.setVolume(leftVolume, leftVolume)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Right volume control
            binding.sbVolumeRight -> if (fromUser) {
                try {
                    rightPlayer.setVolume(rightVolume, rightVolume)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Crossfader: loudness gain of both decks
            binding.sbCrossfader -> if (fromUser) {
                try {
                    // If an enhancer was never created, reading it throws
                    // UninitializedPropertyAccessException, which is caught here.
                    leftBoost.setTargetGain(leftGain)
                    rightBoost.setTargetGain(rightGain)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Left playback speed
            binding.sbSpeedLeft -> if (fromUser) {
                setPlaybackSpeed(progressToSpeed(progress), leftPlayer)
            }

            // Right playback speed
            binding.sbSpeedRight -> if (fromUser) {
                setPlaybackSpeed(progressToSpeed(progress), rightPlayer)
            }
        }
    }

    /**
     * Handles the start of touch events on seek bars.
     *
     * @param seekBar The SeekBar being touched
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (seekBar) {
            // Pause progress updates while user is touching left track seek bar
            binding.sbProgressLeft -> {
                // The tick stops during a drag so it does not move the thumb back under the
                // finger.
                leftHandler.removeCallbacks(leftProgressTask)
            }

            // Pause progress updates while user is touching right track seek bar
            binding.sbProgressRight -> {
                rightHandler.removeCallbacks(rightProgressTask)
            }
        }
    }

    /**
     * Handles the end of touch events on seek bars.
     *
     * @param seekBar The SeekBar being touched
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (seekBar) {
            // Resume progress updates after touching left track seek bar
            binding.sbProgressLeft -> {
                leftHandler.post(leftProgressTask)
            }

            // Resume progress updates after touching right track seek bar
            binding.sbProgressRight -> {
                rightHandler.post(rightProgressTask)
            }
        }
    }

    /**
     * Converts seek bar progress to playback speed.
     *
     * @param progress The progress value
     * @return Playback speed multiplier
     */
    private fun progressToSpeed(progress: Int): Float {
        // Maps progress linearly onto 0.5x..2.0x: 0 gives 0.5, 50 gives 1.25 and 100 gives 2.0.
        // Normal speed 1.0 falls at progress 33.3, so no integer position hits it exactly: 33
        // gives 0.995 and 34 gives 1.01.
        val min = 0              // Progress offset
        val range = 100          // Progress divisor
        val speedRange = 1.5f    // Speed span above base speed
        val baseSpeed = 0.5f     // Minimum speed (0.5x)

        // Normalize progress
        val normalized = (progress - min).toFloat() / range

        // Map to speed range and add base speed
        return baseSpeed + (normalized * speedRange)
    }

    /**
     * Sets the playback speed for a media player.
     *
     * @param speed The desired playback speed multiplier
     * @param player The MediaPlayer to adjust
     */
    private fun setPlaybackSpeed(speed: Float, player: MediaPlayer) {
        try {
            // Configure playback parameters
            val playbackParams = player.playbackParams.apply {
                this.speed = speed  // Playback speed
                pitch = speed       // Pitch follows speed
            }

            // Apply the new playback parameters
            player.playbackParams = playbackParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadNativeAd() {
        showNativeAdIn(
            binding.rllActivityMixerNativeAdContainer,
            NativeAdViewFactory.inflateMixerAd(this) {
                VipDialog(this) {}.show()
            },
            object : BaseFragment.AdLoadListener {
                override fun onAdLoaded() {
                    binding.rllActivityMixerNativeAdContainer.visibility = View.INVISIBLE
                }

                override fun onAdFailed() {
                    binding.rllActivityMixerNativeAdContainer.visibility = View.VISIBLE
                }

                override fun onAdClosed() {
                    binding.rllActivityMixerNativeAdContainer.visibility = View.INVISIBLE
                }
            })
    }

    private fun setupRainbowDisks() {
        // Setup rainbow visualization for left disk
        val leftDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.img_rainbow, null)
        // Bottom gravity with vertical clipping reveals the image from the bottom up as the level
        // rises.
        leftClipDrawable = ClipDrawable(leftDrawable, Gravity.BOTTOM, ClipDrawable.VERTICAL)
        val leftDrawables = arrayOfNulls<Drawable>(1)
        leftDrawables[0] = leftClipDrawable
        val leftLayerDrawable = LayerDrawable(leftDrawables)
        binding.imgRainbowLeft.setImageDrawable(leftLayerDrawable)

        // Setup rainbow visualization for right disk
        rightClipDrawable = ClipDrawable(leftDrawable, Gravity.BOTTOM, ClipDrawable.VERTICAL)
        val rightDrawables = arrayOfNulls<Drawable>(1)
        rightDrawables[0] = rightClipDrawable
        val rightLayerDrawable = LayerDrawable(rightDrawables)
        binding.imgRainbowRight.setImageDrawable(rightLayerDrawable)
    }

    /**
     * Rotates the disk based on touch gestures.
     *
     * @param fromDegrees Starting rotation angle in degrees
     * @param toDegrees Target rotation angle in degrees
     * @param isLeft True for left disk, false for right disk
     * @param isClockwise Direction of rotation
     */
    private fun spinDisk(
        fromDegrees: Double,
        toDegrees: Double,
        isLeft: Boolean,
        isClockwise: Boolean,
    ) {
        // Create rotation animation
        val animation = RotateAnimation(
            fromDegrees.toFloat(),
            toDegrees.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            // Zero duration with fillAfter holds the disk at toDegrees at once. The disk therefore
            // shows the finger's absolute angle instead of adding up turns.
            duration = 0  // Instant
            fillAfter = true
            fillEnabled = true
        }

        // Select appropriate MediaPlayer
        val player = if (isLeft) leftPlayer else rightPlayer

        // Apply animation to selected disk
        if (!isLeft) {
            binding.imgDiskRight.startAnimation(animation)
        } else {
            binding.imgDiskLeft.startAnimation(animation)
        }

        try {
            // Update seek counter
            if (seekCounter == 3) {
                // Reset counter and seek music
                seekCounter = 0
                val seekAmount = if (isClockwise) 800 else -800
                player.seekTo(player.currentPosition + seekAmount)
            } else {
                seekCounter += 1
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    // Registers this activity as prepare/completion listener of the player.
    private fun setupPlayer(player: MediaPlayer) {
        player.setOnPreparedListener(this)
        player.setOnCompletionListener(this)
        player.setScreenOnWhilePlaying(true)
    }

    /**
     * Bound to one deck when the picker opens. MusicSelectPermissionListener instead reads
     * loadToLeft at the moment a track is picked.
     */
    private inner class MusicSelectLeftListener(private val isLeft: Boolean) :
        ChooseMusicFragment.MusicSelectListener {
        override fun onMusicSelected(music: MusicTrack) {
            if (isLeft) {
                // Load music into left player
                binding.tvTitleLeft.text = music.title
                Glide.with(this@MixerActivity)
                    .load(music.coverUrl)
                    .transition(d_2.p())
                    .apply(g_2().f())
                    .placeholder(R.drawable.img_disk)
                    .error(R.drawable.img_disk)
                    .into(binding.imgCoverLeft)

                // prepareTrack stops and resets this deck's player, so any track that was playing
                // stops. The deck's echo and reverb are cleared afterwards.
                prepareTrack(leftPlayer, music)
                setEqualizerEnabled(true)
            } else {
                // Load music into right player
                binding.tvTitleRight.text = music.title
                Glide.with(this@MixerActivity)
                    .load(music.coverUrl)
                    .transition(d_2.p())
                    .apply(g_2().f())
                    .placeholder(R.drawable.img_disk)
                    .error(R.drawable.img_disk)
                    .into(binding.imgCoverRight)

                prepareTrack(rightPlayer, music)
                setEqualizerEnabled(false)
            }
        }
    }

    private inner class MusicSelectPermissionListener : ChooseMusicFragment.MusicSelectListener {
        override fun onMusicSelected(music: MusicTrack) {
            if (loadToLeft) {
                // Load music into left player
                binding.tvTitleLeft.text = music.title
                Glide.with(this@MixerActivity)
                    .load(music.coverUrl)
                    .transition(d_2.p())
                    .apply(g_2().f())
                    .placeholder(R.drawable.img_disk)
                    .error(R.drawable.img_disk)
                    .into(binding.imgCoverLeft)

                prepareTrack(leftPlayer, music)
                setEqualizerEnabled(true)
            } else {
                // Load music into right player
                binding.tvTitleRight.text = music.title
                Glide.with(this@MixerActivity)
                    .load(music.coverUrl)
                    .transition(d_2.p())
                    .apply(g_2().f())
                    .placeholder(R.drawable.img_disk)
                    .error(R.drawable.img_disk)
                    .into(binding.imgCoverRight)

                prepareTrack(rightPlayer, music)
                setEqualizerEnabled(false)
            }
        }
    }

    private inner class ExitConfirmListener : AdLoader.AdLoadCallback {
        /**
         * The ad counter resets only on a confirmed exit. Resources are released and the activity
         * finishes in either case.
         */
        override fun onResult(confirmed: Boolean) {
            if (confirmed) {
                InterstitialAdManager.resetCounter()
            }
            releaseResources()
            finish()
        }
    }
}
