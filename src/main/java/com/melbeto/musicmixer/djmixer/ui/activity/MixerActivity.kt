/*
 * Runs a two-deck music mixer screen: each deck has its own MediaPlayer, main-thread Handler and
 * progress Runnable, plus equalizer, bass, loudness, cue, loop and sample views tied to that
 * player's audio session. A track reaches a deck through prepareTrack, and its asynchronous
 * prepare finishes in onPrepared. playTrack and pauseTrack then start or stop the player together
 * with the progress polling, disk spin and play button. Seek bars, buttons and disk touches all
 * route through this one activity as their listener, and the crossfader turns one slider into two
 * LoudnessEnhancer gains. Result launchers are registered on the first onStart, and recording on
 * Android Q and later goes through a screen-capture consent and a foreground service.
 * releaseResources frees the players and effects right before finish or, for other destroys, in
 * onDestroy.
 */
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.util.ClickGuard
import utils.StorageUtils
import app.util.TimeFormatter
import com.bumptech.glide.request.RequestOptions

/**
 * Serves as click, touch, seek bar and MediaPlayer prepared/completion listener for both decks at
 * once, so every callback tells the decks apart by comparing the view or player it receives with
 * the left deck's reference.
 */
class MixerActivity : BaseActivity<DeckBindingBase>(), View.OnClickListener, View.OnTouchListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    SeekBar.OnSeekBarChangeListener {

    /**
     * Angles in degrees of the last two touch points on a disk, as computed in onTouch; both disks
     * share these fields, and ACTION_UP sets both back to 0.
     */
    var currentAngle = 0.0
    var previousAngle = 0.0
    /**
     * Counts calls to spinDisk; it is shared by both disks, and a seek fires on the call that
     * finds it at 3.
     */
    var seekCounter = 0

    companion object {
        /**
         * Bounds of the LoudnessEnhancer target gain, which the platform takes in millibels, so
         * 4000 is 40 dB; leftGain and rightGain split this range by the crossfader position.
         */
        const val minGain = 0
        const val maxGain = 4000
        /**
         * Delay between runs of each progress task, giving about 20 updates of the position bar
         * and level meter per second.
         */
        const val progressIntervalMs = 50L
    }

    /**
     * Clip layers over the rainbow images; setupRainbowDisks creates them and animateLevel moves
     * their level on every progress tick.
     */
    private lateinit var leftClipDrawable: ClipDrawable
    private lateinit var rightClipDrawable: ClipDrawable
    /**
     * Set only when the LoudnessEnhancer constructor succeeds in setupListeners, so later code
     * either checks isInitialized or reaches them inside a try.
     */
    private lateinit var leftBoost: LoudnessEnhancer
    private lateinit var rightBoost: LoudnessEnhancer
    /**
     * Default tracks assigned in setupListeners; tracks picked later go straight to prepareTrack
     * and do not update these fields.
     */
    private lateinit var leftMusic: MusicTrack
    private lateinit var rightMusic: MusicTrack
    /**
     * Each deck has its own instance of the rotate animation, loaded in setupViews, so starting or
     * clearing one disk leaves the other alone.
     */
    private lateinit var leftDiskAnim: Animation
    private lateinit var rightDiskAnim: Animation
    /**
     * Created on first access, which is setupListeners; their audio session ids feed every effect,
     * so they exist before any effect is set up.
     */
    private val leftPlayer by lazy { MediaPlayer() }
    private val rightPlayer by lazy { MediaPlayer() }

    /**
     * Both handlers run on the main looper, so the progress tasks may touch views directly.
     */
    private val leftHandler = Handler(Looper.getMainLooper())
    private val rightHandler = Handler(Looper.getMainLooper())

    /**
     * Polls the left player every progressIntervalMs while posted. playTrack and
     * onStopTrackingTouch post it, and pauseTrack, onStartTrackingTouch and releaseResources
     * remove it. When currentPosition throws in the player's current state, the error is only
     * logged; the meter animation and the repost still happen, so the loop keeps going.
     */
    private val leftProgressTask = object : Runnable {
        override fun run() {
            try {
                // Progress is in milliseconds, which matches the max taken from duration in
                // onPrepared.
                binding.progressLeftSeekBar.progress = leftPlayer.currentPosition
                binding.songDurationLeftText.text = TimeFormatter.format(leftPlayer.currentPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            animateLevel(leftClipDrawable)
            leftHandler.postDelayed(this, progressIntervalMs)
        }
    }

    /**
     * Right-deck twin of leftProgressTask, with the same points that post and remove it.
     */
    private val rightProgressTask = object : Runnable {
        override fun run() {
            try {
                binding.progressRightSeekBar.progress = rightPlayer.currentPosition
                binding.songDurationRightText.text = TimeFormatter.format(rightPlayer.currentPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            animateLevel(rightClipDrawable)
            rightHandler.postDelayed(this, progressIntervalMs)
        }
    }

    /**
     * Request side of the media-store and record-audio permissions; the results arrive through the
     * listeners given in registerResultCallbacks.
     */
    private val permissionHelper = PermissionRequester()
    /**
     * Deck chosen when a media permission request went out; MusicSelectPermissionListener reads it
     * after the grant, since the grant result does not say which deck asked.
     */
    private var loadToLeft = true
    /**
     * Looked up only when a recording starts on Android Q or later.
     */
    private val mediaProjectionManager by lazy {
        getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }
    /**
     * Null until the first onStart, and onStart treats null as the sign that registration is still
     * due; toggleRecording launches through a safe call, so nothing launches while it is null.
     */
    private var screenCaptureLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * With media permission, this pauses both decks and adds the picker to the frame with a
     * listener bound to this deck. Without permission, it stores the deck in loadToLeft and sends
     * the request, and the picker then opens from onGranted in registerResultCallbacks.
     */
    fun pickMusic(isLeft: Boolean) {
        if (PermissionHelper.hasPermissions(this, MediaPermissions.permissions)) {
            // A new listener per call carries the deck, so this path needs no shared field.
            val fragment = ChooseMusicFragment.newInstance(DeckMusicSelectListener(isLeft))
            pauseTrack(true)
            pauseTrack(false)
            addFragment(fragment, binding.frameLayout.id, false)
        } else {
            loadToLeft = isLeft
            permissionHelper.requestMediaStorePermission(MediaPermissions.permissions)
        }
    }

    /**
     * Returns two interstitial ad keys; AdConfig's isSwapped flag only reverses their order.
     */
    override fun getInterstitialAdKeys(): Array<String> {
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

    /**
     * Returns the native ad keys in the same way: isSwapped reverses the pair.
     */
    override fun getNativeAdKeys(): Array<String> {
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
     * isLeft true addresses the left-deck views. The button's selected state doubles as the
     * panel's open flag, which onClick reads.
     */
    fun setBassBoostPanel(isLeft: Boolean, select: Boolean) {
        if (isLeft) {
            if (select) {
                binding.bassLeftButton.isSelected = true
                binding.boostLeft.visibility = View.VISIBLE
            } else {
                binding.bassLeftButton.isSelected = false
                binding.boostLeft.visibility = View.GONE
            }
        } else {
            if (select) {
                binding.bassRightButton.isSelected = true
                binding.boostRight.visibility = View.VISIBLE
            } else {
                binding.bassRightButton.isSelected = false
                binding.boostRight.visibility = View.GONE
            }
        }

    }

    /**
     * Shows or hides one deck's cue panel and sets its button's selected state to match, in the
     * same way as setBassBoostPanel; GONE lets the panel take no layout space.
     */
    fun setCuesPanel(isLeft: Boolean, select: Boolean) {
        if (isLeft) {
            if (select) {
                binding.cuesLeftButton.isSelected = true
                binding.cuesLeft.visibility = View.VISIBLE
            } else {
                binding.cuesLeftButton.isSelected = false
                binding.cuesLeft.visibility = View.GONE
            }
        } else {
            if (select) {
                binding.cuesRightButton.isSelected = true
                binding.cuesRight.visibility = View.VISIBLE
            } else {
                binding.cuesRightButton.isSelected = false
                binding.cuesRight.visibility = View.GONE
            }
        }
    }

    /**
     * Shows or hides one deck's equalizer panel and keeps its button's selected state in step,
     * which onClick reads as the open flag.
     */
    fun setEqualizerPanel(isLeft: Boolean, select: Boolean) {
        if (isLeft) {
            if (select) {
                binding.equalizerLeftButton.isSelected = true
                binding.equalizerLeft.visibility = View.VISIBLE
            } else {
                binding.equalizerLeftButton.isSelected = false
                binding.equalizerLeft.visibility = View.GONE
            }
        } else {
            if (select) {
                binding.equalizerRightButton.isSelected = true
                binding.equalizerRight.visibility = View.VISIBLE
            } else {
                binding.equalizerRightButton.isSelected = false
                binding.equalizerRight.visibility = View.GONE
            }
        }
    }

    /**
     * Shows or hides one deck's loop panel and keeps its button's selected state in step.
     */
    fun setLoopPanel(isLeft: Boolean, select: Boolean) {
        if (isLeft) {
            if (select) {
                binding.loopLeftButton.isSelected = true
                binding.loopLeft.visibility = View.VISIBLE
            } else {
                binding.loopLeftButton.isSelected = false
                binding.loopLeft.visibility = View.GONE
            }
        } else {
            if (select) {
                binding.loopRightButton.isSelected = true
                binding.loopRight.visibility = View.VISIBLE
            } else {
                binding.loopRightButton.isSelected = false
                binding.loopRight.visibility = View.GONE
            }
        }
    }

    /**
     * The sound buttons drive the sample panels; as with the others, the button's selected state
     * records whether the panel is open.
     */
    fun setSamplePanel(isLeft: Boolean, select: Boolean) {
        if (isLeft) {
            if (select) {
                binding.soundLeftButton.isSelected = true
                binding.sampleLeft.visibility = View.VISIBLE
            } else {
                binding.soundLeftButton.isSelected = false
                binding.sampleLeft.visibility = View.GONE
            }
        } else {
            if (select) {
                binding.soundRightButton.isSelected = true
                binding.sampleRight.visibility = View.VISIBLE
            } else {
                binding.soundRightButton.isSelected = false
                binding.sampleRight.visibility = View.GONE
            }
        }
    }

    /**
     * Animates the clip level from its current value to a random one in 0..9999 over 100 ms.
     * ClipDrawable levels run from 0, where nothing shows, to 10000, where the whole image shows,
     * so the meter moves to a random height on each tick and does not follow the audio.
     */
    private fun animateLevel(clipDrawable: ClipDrawable) {
        val level = Random.nextInt(10000)
        val animation = ObjectAnimator.ofInt(clipDrawable, "level", clipDrawable.level, level)
        animation.duration = 100
        animation.start()
    }

    /**
     * Starts one deck together with everything tied to playback: speed, progress polling, disk
     * spin, the loop view and the button showing Pause. A failure in start is only logged, so the
     * UI still switches to its playing state.
     */
    private fun playTrack(isLeft: Boolean) {
        if (isLeft) {
            try {
                leftPlayer.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The slider's speed applies from the start; reset in prepareTrack dropped it.
            setPlaybackSpeed(progressToSpeed(binding.tempoLeftSeekBar.progress), leftPlayer)
            leftHandler.post(leftProgressTask)
            binding.diskLeftImage.startAnimation(leftDiskAnim)
            // The loop view gets its start signal here, after the player has been started.
            binding.loopLeft.startLoop()
            binding.playLeftText.text = resources.getString(R.string.pause)
            binding.playLeftButton.setImageResource(R.drawable.ic_btn_pause_left)
        } else {
            try {
                rightPlayer.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            setPlaybackSpeed(progressToSpeed(binding.tempoRightSeekBar.progress), rightPlayer)
            rightHandler.post(rightProgressTask)
            binding.diskRightImage.startAnimation(rightDiskAnim)
            binding.loopRight.startLoop()
            binding.playRightText.text = resources.getString(R.string.pause)
            binding.playRightButton.setImageResource(R.drawable.ic_btn_pause_right)
        }
    }

    /**
     * Stops one deck's player, polling and disk spin, and shows Play. The position is kept, so
     * playTrack resumes from it. pause throws in states such as not yet prepared; that is caught,
     * so the UI still switches.
     */
    private fun pauseTrack(isLeft: Boolean) {
        if (isLeft) {
            try {
                leftPlayer.pause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Without this the task would keep reposting itself and moving the meter of a paused
            // deck.
            leftHandler.removeCallbacks(leftProgressTask)
            binding.diskLeftImage.clearAnimation()
            binding.playLeftText.text = resources.getString(R.string.play)
            binding.playLeftButton.setImageResource(R.drawable.ic_btn_play_left)
        } else {
            try {
                rightPlayer.pause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            rightHandler.removeCallbacks(rightProgressTask)
            binding.diskRightImage.clearAnimation()
            binding.playRightText.text = resources.getString(R.string.play)
            binding.playRightButton.setImageResource(R.drawable.ic_btn_play_right)
        }
    }

    /**
     * Decides by isPlaying: a playing deck pauses, and every other state, including a deck still
     * preparing, goes to playTrack.
     */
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
            e.printStackTrace()
        }
    }

    /**
     * Loads a track into a player. reset returns the player to the idle state, the only one in
     * which setDataSource is allowed. prepareAsync returns at once, and onPrepared finishes the
     * setup on the main thread. A failure in any step shows a toast and leaves the player in
     * whatever state it had reached.
     */
    private fun prepareTrack(player: MediaPlayer, music: MusicTrack) {
        if (player.isPlaying) {
            player.stop()
        }
        player.reset()

        try {
            player.setDataSource(music.path)
            // MediaPlayer uses the stream type only when it is set before prepare, so this comes
            // before prepareAsync.
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show(getString(R.string.error_play_music))
        }
    }

    /**
     * Brings one deck back to its start: clears cues and loop, pauses at position 0, sets the time
     * label to zero, resets the equalizer bands and sets the bass slider to 0. The track itself
     * stays loaded, so the next Play starts from the beginning.
     */
    private fun resetTrack(isLeft: Boolean) {
        if (isLeft) {
            clearCuesAndLoop(true)
            pauseTrack(true)
            // Set directly because pauseTrack has just stopped the progress task that would
            // otherwise do it.
            binding.progressLeftSeekBar.progress = 0
            leftPlayer.seekTo(0)
            binding.songDurationLeftText.text = "00:00"
            binding.equalizerLeft.resetBands()
            binding.boostLeft.setValueProgress(0)
        } else {
            clearCuesAndLoop(false)
            pauseTrack(false)
            binding.progressRightSeekBar.progress = 0
            rightPlayer.seekTo(0)
            binding.songDurationRightText.text = "00:00"
            binding.equalizerRight.resetBands()
            binding.boostRight.setValueProgress(0)
        }
    }

    /**
     * true clears the left deck's cues and resets its loop; false does the same for the right
     * deck.
     */
    private fun clearCuesAndLoop(isLeft: Boolean) {
        if (isLeft) {
            binding.cuesLeft.refresh()
            binding.loopLeft.resetLoop()
        } else {
            binding.cuesRight.refresh()
            binding.loopRight.resetLoop()
        }
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * registerResultCallbacks runs before super.onStart, on the first start only.
     */
    override fun onStart() {
        if (screenCaptureLauncher == null) {
            registerResultCallbacks()
        }
        super.onStart()
    }

    /**
     * Registers three result handlers: media permission, record permission and the screen-capture
     * consent. A media grant opens the picker with MusicSelectPermissionListener, which loads into
     * the deck saved in loadToLeft. A record grant calls toggleRecording again, which now passes
     * its permission check and starts recording.
     */
    private fun registerResultCallbacks() {
        permissionHelper.registerMediaStorePermissionResult(
            this,
            MediaPermissions.permissions,
            object : PermissionRequester.PermissionResultListener {
                override fun onDenied() {
                    ToastUtils.show(resources.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app))
                }

                override fun onNeverAskAgain() {
                    ToastUtils.show(resources.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app))
                    // The system no longer shows the dialog in this case, so the user is sent to
                    // the settings screen instead.
                    permissionHelper.openStorageSettings(this@MixerActivity)
                }

                override fun onGranted() {
                    val fragment =
                        ChooseMusicFragment.newInstance(MusicSelectPermissionListener())
                    pauseTrack(true)
                    pauseTrack(false)
                    addFragment(fragment, binding.frameLayout.id, false)
                }
            }
        )
        permissionHelper.registerRecordAudioPermissionResult(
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
        // The launcher is assigned last, and its being non-null tells onStart that registration is
        // done.
        screenCaptureLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onScreenCaptureResult(result)
            }
    }

    /**
     * Starts or stops recording, depending on the record button's own isRecording state. On
     * Android Q and later, starting goes through the screen-capture consent and ends in
     * onScreenCaptureResult; earlier versions start recording on the button directly. Without
     * record permission it only sends the request, and onGranted calls back here.
     */
    private fun toggleRecording() {
        if (PermissionHelper.hasRecordAudioPermission(this)) {
            if (!binding.recordButton.isRecording) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    screenCaptureLauncher?.launch(mediaProjectionManager.createScreenCaptureIntent())
                } else {
                    binding.recordButton.startRecording("DjMixer")
                }
            } else {
                binding.recordButton.stopRecording()
            }
        } else {
            permissionHelper.requestRecordAudioPermission()
        }
    }

    /**
     * Back first closes an open picker or collection fragment in the frame, and offers the exit
     * dialog only when neither is showing. On confirm, the CTR_SPAM state shows an interstitial
     * whose callback releases and finishes; any other state releases and finishes at once.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(binding.frameLayout.id)
        when (fragment) {
            is ChooseMusicFragment -> fragment.close()
            is CollectionFragment -> popFragmentBackStack(fragment::class.simpleName.toString())
            else -> {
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

    /**
     * Loads the two disk animations and the meter drawables, then registers this activity for
     * every click, seek bar change and disk touch; onClick, onProgressChanged and onTouch pick the
     * deck by view identity.
     */
    override fun setupViews() {
        leftDiskAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_disk)
        rightDiskAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_disk)

        setupRainbowDisks()
        binding.backButton.setOnClickListener(this)
        binding.progressLeftSeekBar.setOnSeekBarChangeListener(this)
        binding.progressRightSeekBar.setOnSeekBarChangeListener(this)
        binding.volumeLeftSeekBar.setOnSeekBarChangeListener(this)
        binding.volumeRightSeekBar.setOnSeekBarChangeListener(this)
        binding.centerSeekBar.setOnSeekBarChangeListener(this)
        binding.tempoLeftSeekBar.setOnSeekBarChangeListener(this)
        binding.tempoRightSeekBar.setOnSeekBarChangeListener(this)
        binding.addMusicLeftButton.setOnClickListener(this)
        binding.addMusicRightButton.setOnClickListener(this)
        binding.playLeftButton.setOnClickListener(this)
        binding.playRightButton.setOnClickListener(this)
        binding.equalizerLeftButton.setOnClickListener(this)
        binding.equalizerRightButton.setOnClickListener(this)
        binding.bassLeftButton.setOnClickListener(this)
        binding.bassRightButton.setOnClickListener(this)
        binding.cuesLeftButton.setOnClickListener(this)
        binding.cuesRightButton.setOnClickListener(this)
        binding.soundLeftButton.setOnClickListener(this)
        binding.soundRightButton.setOnClickListener(this)
        binding.loopLeftButton.setOnClickListener(this)
        binding.loopRightButton.setOnClickListener(this)
        binding.resetLeftButton.setOnClickListener(this)
        binding.resetRightButton.setOnClickListener(this)
        binding.recordButton.setOnClickListener(this)
        binding.collectionButton.setOnClickListener(this)
        binding.diskLeftImage.setOnTouchListener(this)
        binding.diskRightImage.setOnTouchListener(this)
    }

    /**
     * Wires each deck in turn. Listeners come first, so onPrepared is attached before prepareAsync
     * in prepareTrack can finish. Next come the equalizer, LoudnessEnhancer, bass, cue and loop
     * views on that player's audio session, and then a default file from the storage root's Audio
     * folder. After both decks, volumes and gains are taken from the sliders' current positions.
     */
    override fun setupListeners() {
        setupPlayer(leftPlayer)
        binding.equalizerLeft.setupEqualizer(leftPlayer.audioSessionId)
        try {
            // The constructor can throw where the effect is unavailable; leftBoost then stays
            // unset, and later uses check isInitialized or sit in a try.
            leftBoost = LoudnessEnhancer(leftPlayer.audioSessionId)
            leftBoost.setEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.boostLeft.setupBassBoost(leftPlayer.audioSessionId)
        binding.cuesLeft.setMediaPlayer(leftPlayer)
        binding.loopLeft.setMediaPlayer(leftPlayer)

        leftMusic = MusicTrack(
            0, File("${StorageUtils.getRootPath(this)}/Audio/sound1.mp3").absolutePath,
            "Default Track Left", 14000, "", "", Uri.EMPTY
        )
        // A setDataSource failure, such as a missing default file, ends in the error toast from
        // prepareTrack while the title below is still shown.
        prepareTrack(leftPlayer, leftMusic)
        binding.songNameLeftText.text = leftMusic.title

        setupPlayer(rightPlayer)
        binding.equalizerRight.setupEqualizer(rightPlayer.audioSessionId)
        try {
            rightBoost = LoudnessEnhancer(rightPlayer.audioSessionId)
            rightBoost.setEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.boostRight.setupBassBoost(rightPlayer.audioSessionId)
        binding.cuesRight.setMediaPlayer(rightPlayer)
        binding.loopRight.setMediaPlayer(rightPlayer)

        rightMusic = MusicTrack(
            1, File("${StorageUtils.getRootPath(this)}/Audio/sound2.mp3").absolutePath,
            "Default Track Right", 16000, "", "", Uri.EMPTY
        )
        prepareTrack(rightPlayer, rightMusic)
        binding.songNameRightText.text = rightMusic.title

        try {
            // Brings each player in line with its volume slider at startup, since
            // onProgressChanged acts only on changes made by the user.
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
        // In the CTR_SPAM state a native ad is placed through NativeAdManager first; loadNativeAd
        // runs in every state.
        if (AdConfig.instance.state === AdConfigState.CTR_SPAM) {
            NativeAdManager.showNative("native_music", binding.nativeAdContainer)
        }
        loadNativeAd()
    }

    /**
     * Maps the centre slider to the two gains with integer arithmetic. At progress 0 the left gets
     * 4000 - 100*4000/200 = 2000 and the right 100*4000/200 = 2000. At 100 the left gets 0 and the
     * right 4000, and at -100 the left gets 4000 and the right 0. Both use the same quotient, so
     * the two gains always add up to 4000.
     */
    private val leftGain get() = maxGain - (binding.centerSeekBar.progress + 100) * (maxGain - minGain) / 200
    private val rightGain get() = (binding.centerSeekBar.progress + 100) * (maxGain - minGain) / 200 + minGain
    /**
     * Slider progress over 100 gives the 0..1 gain that MediaPlayer.setVolume takes, so progress
     * 75 gives 0.75, and both channels get the same value.
     */
    private val leftVolume get() = (binding.volumeLeftSeekBar.progress / 100f)
    private val rightVolume get() = (binding.volumeRightSeekBar.progress / 100f)

    /**
     * Handles the screen-capture consent. On RESULT_OK it starts the foreground recording service,
     * then passes the result code and data to the record button to start recording. A missing data
     * intent or a refusal only shows an error toast.
     */
    private fun onScreenCaptureResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            AdLog.log(className, "result ok")
            ContextCompat.startForegroundService(this, Intent(this, AudioRecordService::class.java))
            if (result.data != null) {
                binding.recordButton.startRecordingService(result.resultCode, result.data!!, "DjMixer")
            } else {
                ToastUtils.show(resources.getString(R.string.error_when_start_record))
            }
        } else {
            AdLog.log(className, "result deny")
            ToastUtils.show(resources.getString(R.string.error_when_start_record))
        }
    }

    /**
     * Turns drags on a disk into scratching. The angle is atan2(x - centreX, centreY - y) in
     * degrees, measured from straight up and growing clockwise: a touch right of centre at the
     * same height gives 90, and one straight above gives 0. Down sets the speed and pauses the
     * deck; each move restarts the player and lets spinDisk turn the disk and seek; up clears the
     * angles and resumes play at the tempo slider's speed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Half the width and height give the disk's centre in its own coordinates, the same frame
        // in which event.x and event.y are measured.
        val hw = if (v == binding.diskLeftImage) (binding.diskLeftImage.width / 2).toFloat() else (binding.diskRightImage.width / 2).toFloat()
        val hh = if (v == binding.diskLeftImage) (binding.diskLeftImage.height / 2).toFloat() else (binding.diskRightImage.height / 2).toFloat()
        val x = event.x
        val y = event.y
        if (v == binding.diskLeftImage) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                try {
                    // The speed is set before pauseTrack, so it is already in place when the next
                    // move calls start.
                    setPlaybackSpeed(5.75f, leftPlayer)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                pauseTrack(true)
                currentAngle = Math.toDegrees(atan2((x - hw).toDouble(), (hh - y).toDouble()))
            } else if (event.action == MotionEvent.ACTION_UP) {
                currentAngle = 0.0
                previousAngle = 0.0
                // Restarts the continuous spin that spinDisk's one-shot rotations had replaced.
                binding.diskLeftImage.startAnimation(leftDiskAnim)
                playTrack(true)
                setPlaybackSpeed(progressToSpeed(binding.tempoLeftSeekBar.progress), leftPlayer)
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                previousAngle = currentAngle
                currentAngle = Math.toDegrees(atan2((x - hw).toDouble(), (hh - y).toDouble()))
                try {
                    // The deck was paused on down, so each move starts it again and it plays at
                    // the speed set on down while the finger moves.
                    leftPlayer.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A growing angle means the finger moved clockwise, which spinDisk turns into a
                // forward seek.
                if (previousAngle < currentAngle) {
                    spinDisk(previousAngle, currentAngle, true, true)
                } else {
                    spinDisk(previousAngle, currentAngle, true, false)
                }
            }
        } else if (v == binding.diskRightImage) {
            // Same handling as the left disk, using the right player, the right tempo slider and
            // pauseTrack(false).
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
                binding.diskRightImage.startAnimation(rightDiskAnim)
                playTrack(false)
                setPlaybackSpeed(progressToSpeed(binding.tempoRightSeekBar.progress), rightPlayer)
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
        // Returning true consumes the gesture, so the disk keeps receiving the move and up events
        // that follow down.
        return true
    }

    /**
     * Every click passes through ClickGuard first, and a click it refuses is dropped.
     */
    override fun onClick(v: View) {
        if (!ClickGuard.canClick()) return
        when {
            v === binding.backButton -> onBackPressed()
            v === binding.addMusicLeftButton -> pickMusic(true)
            v === binding.addMusicRightButton -> pickMusic(false)
            v === binding.playLeftButton -> {
                togglePlayback(true)
            }

            v === binding.playRightButton -> {
                togglePlayback(false)
            }

            v === binding.resetLeftButton -> resetTrack(true)
            v === binding.resetRightButton -> resetTrack(false)
            v === binding.recordButton -> toggleRecording()
            // Both decks pause before the collection screen covers the mixer.
            v === binding.collectionButton -> {
                pauseTrack(true)
                pauseTrack(false)
                addFragment(CollectionFragment(), binding.frameLayout.id, false)
            }

            // Opening any of the five effect panels closes the other four on the same deck. The
            // equalizer hides the disk and tempo containers, while the other panels hide only the
            // volume container. Closing a panel restores what it hid, and INVISIBLE keeps their
            // space in the layout.
            v === binding.equalizerLeftButton -> {
                // Opening the equalizer does not touch the volume container. Switching straight
                // from a panel that hid volume therefore leaves it invisible until the equalizer
                // closes, and closing shows all three containers.
                if (binding.equalizerLeftButton.isSelected) {
                    setEqualizerPanel(true, false)
                    binding.diskAllLeftContainer.visibility = View.VISIBLE
                    binding.tempoLeftContainer.visibility = View.VISIBLE
                    binding.volumeLeftContainer.visibility = View.VISIBLE
                } else {
                    setEqualizerPanel(true, true)
                    setBassBoostPanel(true, false)
                    setCuesPanel(true, false)
                    setSamplePanel(true, false)
                    setLoopPanel(true, false)
                    binding.diskAllLeftContainer.visibility = View.INVISIBLE
                    binding.tempoLeftContainer.visibility = View.INVISIBLE
                }
            }

            // Same rules as the left equalizer case, applied to the right deck's views.
            v === binding.equalizerRightButton -> {
                if (binding.equalizerRightButton.isSelected) {
                    setEqualizerPanel(false, false)
                    binding.diskAllRightContainer.visibility = View.VISIBLE
                    binding.tempoRightContainer.visibility = View.VISIBLE
                    binding.volumeRightContainer.visibility = View.VISIBLE
                } else {
                    setEqualizerPanel(false, true)
                    setBassBoostPanel(false, false)
                    setCuesPanel(false, false)
                    setSamplePanel(false, false)
                    setLoopPanel(false, false)
                    binding.diskAllRightContainer.visibility = View.INVISIBLE
                    binding.tempoRightContainer.visibility = View.INVISIBLE
                }
            }

            v === binding.bassLeftButton -> {
                if (binding.bassLeftButton.isSelected) {
                    // Closing this panel restores only the volume container; the disk and tempo
                    // containers were already made visible when it opened.
                    binding.volumeLeftContainer.visibility = View.VISIBLE
                    setBassBoostPanel(true, false)
                } else {
                    setEqualizerPanel(true, false)
                    setBassBoostPanel(true, true)
                    setCuesPanel(true, false)
                    setSamplePanel(true, false)
                    setLoopPanel(true, false)
                    // Disk and tempo are shown again here in case the equalizer, which hides them,
                    // was the panel open before.
                    binding.diskAllLeftContainer.visibility = View.VISIBLE
                    binding.tempoLeftContainer.visibility = View.VISIBLE
                    binding.volumeLeftContainer.visibility = View.INVISIBLE
                }
            }

            v === binding.bassRightButton -> {
                if (binding.bassRightButton.isSelected) {
                    binding.volumeRightContainer.visibility = View.VISIBLE
                    setBassBoostPanel(false, false)
                } else {
                    setEqualizerPanel(false, false)
                    setBassBoostPanel(false, true)
                    setCuesPanel(false, false)
                    setSamplePanel(false, false)
                    setLoopPanel(false, false)
                    binding.diskAllRightContainer.visibility = View.VISIBLE
                    binding.tempoRightContainer.visibility = View.VISIBLE
                    binding.volumeRightContainer.visibility = View.INVISIBLE
                }
            }

            v === binding.cuesLeftButton -> {
                if (binding.cuesLeftButton.isSelected) {
                    binding.volumeLeftContainer.visibility = View.VISIBLE
                    setCuesPanel(true, false)
                } else {
                    setEqualizerPanel(true, false)
                    setBassBoostPanel(true, false)
                    setCuesPanel(true, true)
                    setSamplePanel(true, false)
                    setLoopPanel(true, false)
                    binding.diskAllLeftContainer.visibility = View.VISIBLE
                    binding.tempoLeftContainer.visibility = View.VISIBLE
                    binding.volumeLeftContainer.visibility = View.INVISIBLE
                }
            }

            v === binding.cuesRightButton -> {
                if (binding.cuesRightButton.isSelected) {
                    binding.volumeRightContainer.visibility = View.VISIBLE
                    setCuesPanel(false, false)
                } else {
                    setEqualizerPanel(false, false)
                    setBassBoostPanel(false, false)
                    setCuesPanel(false, true)
                    setSamplePanel(false, false)
                    setLoopPanel(false, false)
                    binding.diskAllRightContainer.visibility = View.VISIBLE
                    binding.tempoRightContainer.visibility = View.VISIBLE
                    binding.volumeRightContainer.visibility = View.INVISIBLE
                }
            }

            // The sample panel is opened before the other four are closed; the order does not
            // change the result, since each call sets only its own panel and button.
            v === binding.soundLeftButton -> {
                if (binding.soundLeftButton.isSelected) {
                    binding.volumeLeftContainer.visibility = View.VISIBLE
                    setSamplePanel(true, false)
                } else {
                    setSamplePanel(true, true)
                    setEqualizerPanel(true, false)
                    setBassBoostPanel(true, false)
                    setCuesPanel(true, false)
                    setLoopPanel(true, false)
                    binding.diskAllLeftContainer.visibility = View.VISIBLE
                    binding.tempoLeftContainer.visibility = View.VISIBLE
                    binding.volumeLeftContainer.visibility = View.INVISIBLE
                }
            }

            v === binding.soundRightButton -> {
                if (binding.soundRightButton.isSelected) {
                    binding.volumeRightContainer.visibility = View.VISIBLE
                    setSamplePanel(false, false)
                } else {
                    setSamplePanel(false, true)
                    setEqualizerPanel(false, false)
                    setBassBoostPanel(false, false)
                    setCuesPanel(false, false)
                    setLoopPanel(false, false)
                    binding.diskAllRightContainer.visibility = View.VISIBLE
                    binding.tempoRightContainer.visibility = View.VISIBLE
                    binding.volumeRightContainer.visibility = View.INVISIBLE
                }
            }

            v === binding.loopLeftButton -> {
                if (binding.loopLeftButton.isSelected) {
                    binding.volumeLeftContainer.visibility = View.VISIBLE
                    setLoopPanel(true, false)
                } else {
                    setLoopPanel(true, true)
                    setSamplePanel(true, false)
                    setEqualizerPanel(true, false)
                    setBassBoostPanel(true, false)
                    setCuesPanel(true, false)
                    binding.diskAllLeftContainer.visibility = View.VISIBLE
                    binding.tempoLeftContainer.visibility = View.VISIBLE
                    binding.volumeLeftContainer.visibility = View.INVISIBLE
                }
            }

            v === binding.loopRightButton -> {
                if (binding.loopRightButton.isSelected) {
                    binding.volumeRightContainer.visibility = View.VISIBLE
                    setLoopPanel(false, false)
                } else {
                    setLoopPanel(false, true)
                    setSamplePanel(false, false)
                    setEqualizerPanel(false, false)
                    setBassBoostPanel(false, false)
                    setCuesPanel(false, false)
                    binding.diskAllRightContainer.visibility = View.VISIBLE
                    binding.tempoRightContainer.visibility = View.VISIBLE
                    binding.volumeRightContainer.visibility = View.INVISIBLE
                }
            }
        }
    }



    /**
     * Recording stops whenever the activity leaves the foreground. The decks pause only in that
     * case, so without a recording they keep playing after onPause.
     */
    override fun onPause() {
        if (binding.recordButton.isRecording) {
            binding.recordButton.stopRecording()
            // Pause both decks
            pauseTrack(true)
            pauseTrack(false)
        }
        super.onPause()
    }

    /** Both exits release before finish; any other destroy (rotation, the system) releases here. */
    override fun onDestroy() {
        if (!isFinishing) {
            releaseResources()
        }
        super.onDestroy()
    }

    /**
     * Ends both decks for good. The players cannot be used after release, so this runs only right
     * before finish or in onDestroy.
     */
    private fun releaseResources() {
        // Polling stops first, so no queued task reads a player after release.
        leftHandler.removeCallbacks(leftProgressTask)
        rightHandler.removeCallbacks(rightProgressTask)
        try {
            // stop is not allowed in some states, such as idle after a failed load, so it sits in
            // a try; release follows in every case.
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
        // The effect views and enhancers hold their own effect objects on the sessions, so each is
        // released separately from the players.
        binding.equalizerLeft.releaseEqualizer()
        binding.equalizerRight.releaseEqualizer()
        binding.boostLeft.releaseBassBoost()
        binding.boostRight.releaseBassBoost()
        if (this::leftBoost.isInitialized) {
            leftBoost.release()
        }
        if (this::rightBoost.isInitialized) {
            rightBoost.release()
        }
        // On the exit paths this runs before finish and so before onPause, so a recording can
        // still be running here.
        if (binding.recordButton.isRecording) {
            binding.recordButton.stopRecording()
        }
    }

    override fun onCompletion(mp: MediaPlayer) {
    }

    /**
     * Runs on the main thread when prepareAsync finishes. The bar's max becomes the duration in
     * milliseconds, so bar progress and player position share one scale. Looping is switched on,
     * and Play is shown because a newly loaded deck stays stopped until the user presses it.
     */
    override fun onPrepared(mp: MediaPlayer) {
        // The players are compared by reference, since both report to this one callback.
        if (mp === leftPlayer) {
            binding.progressLeftSeekBar.max = leftPlayer.duration
            binding.progressLeftSeekBar.progress = leftPlayer.currentPosition
            binding.songDurationLeftText.text = TimeFormatter.format(leftPlayer.currentPosition)
            leftPlayer.isLooping = true
            binding.playLeftButton.setImageResource(R.drawable.ic_btn_play_left)
            binding.playLeftText.text = getString(R.string.play)
        } else if (mp === rightPlayer) {
            binding.progressRightSeekBar.max = rightPlayer.duration
            binding.progressRightSeekBar.progress = rightPlayer.currentPosition
            binding.songDurationRightText.text = TimeFormatter.format(rightPlayer.currentPosition)
            rightPlayer.isLooping = true
            binding.playRightButton.setImageResource(R.drawable.ic_btn_play_right)
            binding.playRightText.text = getString(R.string.play)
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
        // Each case acts only when fromUser is true. The progress tasks set the position bars
        // every 50 ms, and without the check each of those writes would seek the player to the
        // position it already has.
        when (seekBar) {
            // Left track seek bar
            binding.progressLeftSeekBar -> if (fromUser) {
                leftPlayer.seekTo(progress)
                binding.songDurationLeftText.text = TimeFormatter.format(leftPlayer.currentPosition)
            }

            // Right track seek bar
            binding.progressRightSeekBar -> if (fromUser) {
                rightPlayer.seekTo(progress)
                binding.songDurationRightText.text = TimeFormatter.format(rightPlayer.currentPosition)
            }

            // Left volume control
            binding.volumeLeftSeekBar -> if (fromUser) {
                try {
                    leftPlayer.setVolume(leftVolume, leftVolume)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Right volume control
            binding.volumeRightSeekBar -> if (fromUser) {
                try {
                    rightPlayer.setVolume(rightVolume, rightVolume)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Crossfader: loudness gain of both decks
            binding.centerSeekBar -> if (fromUser) {
                // If leftBoost is unset because its constructor failed, this access throws and is
                // caught, so neither gain changes on that move.
                try {
                    leftBoost.setTargetGain(leftGain)
                    rightBoost.setTargetGain(rightGain)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Left playback speed; a non-zero speed would start a paused deck, so a paused deck
            // takes it when it plays.
            binding.tempoLeftSeekBar -> if (fromUser && leftPlayer.isPlaying) {
                setPlaybackSpeed(progressToSpeed(progress), leftPlayer)
            }

            // Right playback speed
            binding.tempoRightSeekBar -> if (fromUser && rightPlayer.isPlaying) {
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
        // Stops polling during a drag; otherwise the task would keep moving the thumb back to the
        // player's position under the user's finger.
        when (seekBar) {
            // Pause progress updates while user is touching left track seek bar
            binding.progressLeftSeekBar -> {
                leftHandler.removeCallbacks(leftProgressTask)
            }

            // Pause progress updates while user is touching right track seek bar
            binding.progressRightSeekBar -> {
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
        // Reposts the task whether or not the deck is playing; it then runs until pauseTrack or
        // releaseResources removes it.
        when (seekBar) {
            // Resume progress updates after touching left track seek bar
            binding.progressLeftSeekBar -> {
                leftHandler.post(leftProgressTask)
            }

            // Resume progress updates after touching right track seek bar
            binding.progressRightSeekBar -> {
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
        // Progress 0 gives 0.5 + 0 * 1.5 = 0.5, 50 gives 0.5 + 0.5 * 1.5 = 1.25, and 100 gives 0.5
        // + 1.5 = 2.0. The result follows the seek bar's range and is not clamped here.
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
        // Reads the player's current params, changes speed and pitch, and writes them back; with
        // pitch equal to speed, faster play also sounds higher. Values or player states the
        // platform rejects throw and are only logged.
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

    /**
     * Shows a native ad in the container; the view factory's callback opens the VIP dialog. The
     * container is shown when the ad loads and hidden, keeping its space, when loading fails or
     * the ad closes.
     */
    private fun loadNativeAd() {
        showNativeAdIn(
            binding.nativeAdContainer,
            NativeAdViewFactory.inflateMixerAd(this) {
                VipDialog(this) {}.show()
            },
            object : BaseFragment.AdLoadListener {
                override fun onAdLoaded() {
                    binding.nativeAdContainer.visibility = View.VISIBLE
                }

                override fun onAdFailed() {
                    binding.nativeAdContainer.visibility = View.INVISIBLE
                }

                override fun onAdClosed() {
                    binding.nativeAdContainer.visibility = View.INVISIBLE
                }
            })
    }

    /**
     * Wraps each rainbow image in a ClipDrawable that clips vertically from the bottom, so a
     * higher level shows more of the image from the bottom up. A new ClipDrawable starts at level
     * 0, so nothing shows until the first animateLevel.
     */
    private fun setupRainbowDisks() {
        // Setup rainbow visualization for left disk
        val leftDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.img_rainbow, null)
        leftClipDrawable = ClipDrawable(leftDrawable, Gravity.BOTTOM, ClipDrawable.VERTICAL)
        binding.rainbowLeftImage.setImageDrawable(LayerDrawable(arrayOf<Drawable>(leftClipDrawable)))

        // Setup rainbow visualization for right disk
        val rightDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.img_rainbow, null)
        rightClipDrawable = ClipDrawable(rightDrawable, Gravity.BOTTOM, ClipDrawable.VERTICAL)
        binding.rainbowRightImage.setImageDrawable(LayerDrawable(arrayOf<Drawable>(rightClipDrawable)))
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
            // A zero duration with fillAfter holds the disk at toDegrees after each move, and each
            // new animation replaces the last, so the disk follows the finger.
            duration = 0  // Instant
            fillAfter = true
            isFillEnabled = true
        }

        // Select appropriate MediaPlayer
        val player = if (isLeft) leftPlayer else rightPlayer

        // Apply animation to selected disk
        if (!isLeft) {
            binding.diskRightImage.startAnimation(animation)
        } else {
            binding.diskLeftImage.startAnimation(animation)
        }

        try {
            // Update seek counter
            if (seekCounter == 3) {
                // Reset counter and seek music
                seekCounter = 0
                // Seeks 800 ms forward on a clockwise drag and back on a counter-clockwise one, on
                // every fourth call: calls that find the counter at 0, 1 or 2 only add one, and
                // the call that finds 3 seeks and sets it back to 0.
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
     * Picker listener bound to one deck when pickMusic creates it. A pick sets the title, loads
     * the cover circle-cropped into the disk image with img_disk as placeholder and on error, then
     * loads the track; the deck stays stopped, and onPrepared shows Play.
     */
    private inner class DeckMusicSelectListener(private val isLeft: Boolean) :
        ChooseMusicFragment.MusicSelectListener {
        override fun onMusicSelected(music: MusicTrack) {
            if (isLeft) {
                // Load music into left player
                binding.songNameLeftText.text = music.title
                Glide.with(this@MixerActivity)
                    .load(music.coverUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.img_disk)
                    .error(R.drawable.img_disk)
                    .into(binding.diskLeftImage)

                // prepareTrack stops and resets this deck's player, so any track that was playing
                // stops. The deck's cues and loop are cleared afterwards.
                prepareTrack(leftPlayer, music)
                clearCuesAndLoop(true)
            } else {
                // Load music into right player
                binding.songNameRightText.text = music.title
                Glide.with(this@MixerActivity)
                    .load(music.coverUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.img_disk)
                    .error(R.drawable.img_disk)
                    .into(binding.diskRightImage)

                prepareTrack(rightPlayer, music)
                clearCuesAndLoop(false)
            }
        }
    }

    /**
     * Loads a pick in the same way as DeckMusicSelectListener, but takes the deck from loadToLeft
     * when the pick is made, because this listener is created after a permission grant that does
     * not carry the deck.
     */
    private inner class MusicSelectPermissionListener : ChooseMusicFragment.MusicSelectListener {
        override fun onMusicSelected(music: MusicTrack) {
            if (loadToLeft) {
                // Load music into left player
                binding.songNameLeftText.text = music.title
                Glide.with(this@MixerActivity)
                    .load(music.coverUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.img_disk)
                    .error(R.drawable.img_disk)
                    .into(binding.diskLeftImage)

                prepareTrack(leftPlayer, music)
                clearCuesAndLoop(true)
            } else {
                // Load music into right player
                binding.songNameRightText.text = music.title
                Glide.with(this@MixerActivity)
                    .load(music.coverUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.img_disk)
                    .error(R.drawable.img_disk)
                    .into(binding.diskRightImage)

                prepareTrack(rightPlayer, music)
                clearCuesAndLoop(false)
            }
        }
    }

    /**
     * Callback for the exit interstitial: a confirmed result resets the interstitial counter, and
     * in every case the decks are released and the activity finishes.
     */
    private inner class ExitConfirmListener : AdLoader.AdLoadCallback {
        override fun onResult(confirmed: Boolean) {
            if (confirmed) {
                InterstitialAdManager.resetCounter()
            }
            releaseResources()
            finish()
        }
    }
}
