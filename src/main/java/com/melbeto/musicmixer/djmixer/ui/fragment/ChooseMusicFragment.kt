/*
 * Lets the user pick a track from an online catalogue or from the device's own audio, preview it,
 * and hand the pick to a listener before the fragment pops itself off the back stack. The two tab
 * buttons switch one RecyclerView between two adapters, and each adapter is reused once it has
 * been built. The online list comes from the audio.json cache or from a network fetch, chosen by
 * connectivity and a data-version check. A single MediaPlayer serves both tabs and is reset on
 * every tab switch. At most one download is tracked at a time: startDownload sets downloadId and
 * downloadingPosition, and the completion, error and cancel paths clear them.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.app.Activity
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DownloadMusicAdapter
import app.adapter.MusicAdapter
import app.databinding.ChooseMusicBindingBase
import app.consent.NativeAdViewFactory
import app.dialog.LoadingDialog
import app.dialog.PauseDownloadDialog
import app.perms.FbDataGate
import app.ads.NativeAdManager
import app.config.AdConfig
import app.config.AdConfigState
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.melbeto.musicmixer.djmixer.base.BaseFragment
import com.melbeto.musicmixer.djmixer.model.MusicModel
import com.melbeto.musicmixer.djmixer.model.MusicOnlineModel
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.downloader.Status
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import utils.NetworkUtils
import utils.PreferenceUtils
import model.MusicTrack
import repository.LocalMusicRepository
import toast.ToastUtils
import utils.ApiClient
import app.util.ClickGuard
import utils.StorageUtils
import java.io.File
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class ChooseMusicFragment : BaseFragment<ChooseMusicBindingBase>(), View.OnClickListener,
    MediaPlayer.OnPreparedListener, MusicAdapter.MusicActionListener,
    DownloadMusicAdapter.DownloadMusicListener {

    /**
     * Receives the chosen track. onSelect calls it just before the fragment pops itself.
     */
    interface MusicSelectListener {
        fun onMusicSelected(music: MusicTrack)
    }

    /**
     * Set only by newInstance. When it is null, onSelect still closes the fragment but reports
     * nothing.
     */
    private var listener: MusicSelectListener? = null
    /**
     * Created on first access and shared by both tabs. onDetach releases it.
     */
    private val player by lazy { MediaPlayer() }
    /**
     * Adapter position of the row whose track is loaded in the player, or -1 when none is loaded.
     * Positions belong to the current tab's adapter, so both tab switches reset this value.
     */
    private var playingPosition = -1
    /**
     * -1 means no download is tracked. The error and completion callbacks reset it, and so does
     * the dialog's onCancelDownload. startDownload relies on this value to decide whether to start
     * or ask first.
     */
    private var downloadId = -1
    /**
     * Assigned only after a local query returns at least one track.
     */
    private lateinit var localAdapter: MusicAdapter
    /**
     * Replaced with a new adapter every time showMusicList receives a non-empty list.
     */
    private lateinit var onlineAdapter: DownloadMusicAdapter
    /**
     * Row of the tracked download, or -1. When the user cancels to start another download,
     * askToStopDownload uses it to clear that row's flags.
     */
    private var downloadingPosition = -1
    /**
     * Main-looper handler that runs the delayed auto-play after a download completes.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onBeforeViewCreated() {
        // This path shows the native ad only in the CTR_SPAM ad state. showMusicList also requests
        // an ad through loadNativeAd.
        if (AdConfig.getInstance().getAdState() == AdConfigState.CTR_SPAM) {
            NativeAdManager.showNative("native_music", mBinding.adContainer)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_music
    }

    override fun onInitData() {
        // The prepared listener must be registered before any prepareAsync call so that onPrepared
        // can start playback. The online tab is the one shown first.
        player.setOnPreparedListener(this)
        showOnlineTab()
    }

    override fun initView(rootView: View) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL,  false)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.closeButton.setOnClickListener(this)
        mBinding.localButton.setOnClickListener(this)
        mBinding.onlineButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // A tap is handled only when ClickGuard.canClick returns true.
        if(ClickGuard.canClick()) {
            if (view == mBinding.closeButton) {
                // While a download is tracked, closing goes through the dialog with exit=true. Its
                // onCancelDownload then pops this fragment instead of starting another download.
                close()
            } else if (view == mBinding.onlineButton) {
                // Tapping the tab that is already active does nothing, so the preview is not reset
                // and the list is not reloaded.
                if (!mBinding.onlineButton.isSelected) {
                    showOnlineTab()
                }
            } else if (view == mBinding.localButton) {
                if (!mBinding.localButton.isSelected) {
                    showLocalTab()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Uses the same key that onBeforeViewCreated shows the ad with.
        NativeAdManager.hideNative("native_music")
        super.onDestroyView()
    }

    override fun onDetach() {
        // The player is released on detach, not when the view is destroyed.
        releasePlayer()
        super.onDetach()
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        // Callbacks from any other player are ignored. The preview loops until the user pauses it,
        // a tab switch resets it or onDetach releases it.
        if(mediaPlayer == player) {
            player.isLooping = true
            player.setScreenOnWhilePlaying(true)
            player.start()
        }
    }

    override fun onPlay(songPath: String, position: Int) {
        // Tapping a different row loads that row's track. Tapping the same row toggles between
        // pause and resume. Example: tap row 3 and it loads; tap row 3 again and it pauses; tap
        // again and it resumes; tap row 5 and the player resets and loads row 5.
        if(position != playingPosition) {
            playingPosition = position
            startPlayback(songPath)
        } else {
            try {
                if(player.isPlaying) {
                    player.pause()
                } else player.start()
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onSelect(music: MusicModel) {
        // Passes the row's MusicTrack to the listener, then pops this fragment by its own tag.
        listener?.onMusicSelected(music.audio)
        (mContext as BaseActivity<*>).popFragmentBackStack(tag)
    }

    override fun onDownload(position: Int) {
        // When there is no network, the tap only shows a toast and the row's state stays as it is.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            startDownload(position)
        } else {
            ToastUtils.error(
                mContext,
                mContext.resources.getString(R.string.error_no_internet_connection)
            ).show()
        }
    }

    fun close() {
        // With no tracked download, the fragment pops at once.
        if (downloadId != -1) {
            askToStopDownload(downloadingPosition, true)
        } else {
            (mContext as BaseActivity<*>).popFragmentBackStack(tag)
        }
    }

    private fun startPlayback(
        filePath: String
    ) {
        // resetPlayer returns the player to the idle state, which setDataSource requires.
        resetPlayer()
        try {
            player.setDataSource(filePath)
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // prepareAsync returns immediately, and onPrepared starts playback once preparation
            // finishes.
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            // Nothing is loaded, so the next tap on the row tries again.
            playingPosition = -1
            ToastUtils.show(mContext.resources.getString(R.string.error_play_music))
        }
    }

    /**
     * Returns true whenever audio.json has text and that text was handed to showMusicList. This
     * includes a file holding an empty list, which shows the empty state.
     */
    private fun loadMusicFromCache(): Boolean {
        var displayed = false

        val gson = Gson()
        val typeToken = object : TypeToken<ArrayList<MusicOnlineModel.ListMusic>>() {}.type
        val jsonText = StorageUtils.readFile(mContext, "audio.json")
        if (jsonText != null && jsonText.isNotEmpty()) {
            val musicList = gson.fromJson<ArrayList<MusicOnlineModel.ListMusic>>(jsonText, typeToken)
            showMusicList(musicList)
            displayed = true
        }
        return displayed
    }

    private fun releasePlayer() {
        try {
            if (player.isPlaying) {
                player.stop()
            }
            player.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a loading dialog while the catalogue is fetched. On success, the list is cached to
     * audio.json and the current data version is stored, so that showOnlineTab's check later
     * treats the cache as current. A non-200 response or a missing body or data shows the empty
     * state and leaves the cache unchanged. A network failure falls back to the cache.
     */
    private fun fetchOnlineMusic() {
        val loadingDialog =
            LoadingDialog(mContext, mContext.resources.getString(R.string.loading_music_please_wait))
        loadingDialog.show()

        ApiClient()
            .getApiService()
            .getMusic(
                "dj-mixer-get-music",
                "YOUR_API_KEY"
            )
            .enqueue(object : Callback<MusicOnlineModel> {
                override fun onResponse(
                    response: Response<MusicOnlineModel>,
                    retrofit: Retrofit
                ) {
                    if (response.code() == 200 && response.body() != null && response.body()!!.data != null) {
                        val data = response.body()!!.data
                        // Serialized as the same list type that loadMusicFromCache reads back.
                        val jsonText = Gson().toJson(data!!.listMusic)

                        StorageUtils.writeFile(
                            mContext, jsonText, "audio.json"
                        )
                        PreferenceUtils.putLong(
                            "firebase_data_version_music",
                            FbDataGate.getDataVersion(mContext, "DJMIXER_DATA_MUSIC")
                        )

                        showMusicList(data.listMusic as ArrayList<MusicOnlineModel.ListMusic>)
                    } else {
                        showEmptyState()
                    }
                    // The dialog is dismissed on both branches.
                    loadingDialog.dismiss()
                }

                override fun onFailure(t: Throwable) {
                    t.printStackTrace()

                    val musicExisted = loadMusicFromCache()
                    if (!musicExisted) {
                        showEmptyState()
                    }
                    loadingDialog.dismiss()
                }
            })
    }

    /**
     * Any exception from isPlaying, stop or reset is caught and only printed.
     */
    private fun resetPlayer() {
        try {
            if (player.isPlaying) {
                player.stop()
            }
            player.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The download is paused before the dialog opens. Resume continues the same download id.
     * Cancel clears downloadId and then does one of two things: with exit false, it frees the old
     * row and starts the download at position; with exit true, it pops the fragment.
     */
    private fun askToStopDownload(position: Int, exit: Boolean) {
        PRDownloader.pause(downloadId)

        val pauseDownloadDialog =
            PauseDownloadDialog(mContext, object : PauseDownloadDialog.PauseDownloadListener {

                override fun onResumeDownload() {
                    PRDownloader.resume(downloadId)
                }

                override fun onCancelDownload() {
                    PRDownloader.cancel(downloadId)
                    // This must be cleared before startDownload(position) runs. Otherwise
                    // startDownload would still see a tracked id and return without downloading.
                    downloadId = -1

                    if (!exit) {
                        if (downloadingPosition != -1) {
                            onlineAdapter.musics[downloadingPosition].isDownloading = false
                            onlineAdapter.musics[downloadingPosition].isDownloaded = false
                            onlineAdapter.notifyItemChanged(downloadingPosition)
                        }
                        startDownload(position)
                    } else {
                        (mContext as BaseActivity<*>).popFragmentBackStack(tag)
                    }
                }
            })
        pauseDownloadDialog.show()
    }

    private fun showEmptyState() {
        mBinding.noMusicText.visibility = View.VISIBLE
        mBinding.noMusicText.text = mContext.resources.getString(R.string.no_music_has_been_record_yet)
        mBinding.noMusicText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.img_no_music, 0, 0)
        mBinding.recyclerView.visibility = View.GONE
    }

    /**
     * Uses the same text view as showEmptyState, with a different message and icon.
     */
    private fun showNoInternetState() {
        mBinding.noMusicText.visibility = View.VISIBLE
        mBinding.noMusicText.text = mContext.resources.getString(R.string.error_no_internet_connection)
        mBinding.noMusicText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_no_internet, 0, 0)
        mBinding.recyclerView.visibility = View.GONE
    }

    /**
     * Builds one row per catalogue entry and installs a new online adapter. An empty list shows
     * the empty state instead.
     */
    private fun showMusicList(listMusic: ArrayList<MusicOnlineModel.ListMusic>) {
        if (listMusic.isEmpty()) {
            showEmptyState()
            return
        }

        val musics = ArrayList<MusicModel>()
        for (music in listMusic) {
            // The local copy is looked for at root/Audio/fileName, the same place startDownload
            // writes to.
            val file = File(StorageUtils.getRootPath(mContext) + "/Audio/" + music.fileName)
            // The catalogue gives duration in seconds and it is stored in milliseconds, so 215
            // becomes 215000. The track's path starts as the remote url, which startDownload
            // passes to PRDownloader as the source. If the file is already on disk, the path is
            // switched to the local file.
            val musicSong =
                MusicModel(
                    MusicTrack(
                        0,
                        music.url,
                        music.name,
                        music.duration.toLong() * 1000,
                        "",
                        "",
                        Uri.EMPTY
                    )
                )
            musicSong.fileName = music.fileName
            if (file.exists()) {
                musicSong.isDownloaded = true
                musicSong.audio.path = file.absolutePath
            } else {
                musicSong.isDownloaded = false
            }
            musics.add(musicSong)
        }
        onlineAdapter = DownloadMusicAdapter(mContext, musics, this)
        mBinding.recyclerView.visibility = View.VISIBLE
        mBinding.recyclerView.adapter = onlineAdapter
        mBinding.noMusicText.visibility = View.GONE

        loadNativeAd(
            mBinding.adContainer,
            NativeAdViewFactory.inflateChooseMusicAd(mContext as Activity),
            object : BaseFragment.AdLoadListener {
                override fun onAdLoaded() {
                    mBinding.adContainer.visibility = View.VISIBLE
                }

                override fun onAdFailed() {
                    // INVISIBLE keeps the container's space, so the list does not shift.
                    mBinding.adContainer.visibility = View.INVISIBLE
                }

                override fun onAdClosed() {
                    mBinding.adContainer.visibility = View.INVISIBLE
                }
            })
    }

    private fun onDownloadProgress(position: Int, progress: Progress) {
        // Integer percentage, truncated: currentBytes 512 with totalBytes 2048 gives 25. An
        // unknown total (no length from the server) leaves the row's progress as it is.
        if (progress.totalBytes <= 0) return
        val completed = progress.currentBytes * 100 / progress.totalBytes

        val activity = mContext as Activity
        // Once the activity is finishing, no UI update is posted.
        if (activity.isFinishing) return

        activity.runOnUiThread {
            updateProgressItem(position, completed)
        }
    }

    private fun updateProgressItem(position: Int, completed: Long) {
        try {
            // Only a row that is on screen has a view holder. For other rows the cast throws, the
            // exception is caught, and that progress update is dropped.
            val holder = mBinding.recyclerView.findViewHolderForAdapterPosition(position)
            (holder as DownloadMusicAdapter.DownloadMusicViewHolder).setDownloadProgress(completed.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showLocalTab() {
        playingPosition = -1
        resetPlayer()
        mBinding.localButton.isSelected = true
        mBinding.onlineButton.isSelected = false

        // The device query runs only while localAdapter is unassigned. An empty result leaves it
        // unassigned, so the query runs again on the next visit to this tab.
        if (!this::localAdapter.isInitialized) {
            lifecycleScope.executeAsyncTask({

            }, {
                LocalMusicRepository.getAllAudio(mContext)
            }, {
                // Left alone when the online tab was chosen while the query ran.
                if (!mBinding.localButton.isSelected) return@executeAsyncTask
                if (it.isEmpty()) {
                    showEmptyState()
                } else {
                    val musics = ArrayList<MusicModel>()
                    for (song in it) {
                        musics.add(MusicModel(song))
                    }
                    localAdapter = MusicAdapter(mContext, musics, this)
                    mBinding.recyclerView.adapter = localAdapter
                    mBinding.noMusicText.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                }
            })
        } else {
            if (localAdapter.musics.isEmpty()) {
                showEmptyState()
            } else {
                mBinding.recyclerView.adapter = localAdapter
                mBinding.noMusicText.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Decision path: online and the data check reports an update leads to a fetch. Online with no
     * update shows the cache, or fetches if there is none. Offline shows the cache, or the
     * no-internet state if there is none. Once onlineAdapter exists, the tab just reattaches it.
     */
    private fun showOnlineTab() {
        playingPosition = -1
        resetPlayer()
        mBinding.onlineButton.isSelected = true
        mBinding.localButton.isSelected = false

        if (!this::onlineAdapter.isInitialized) {
            if (NetworkUtils.isNetworkAvailable(mContext)) {
                // When this is true, the cache is skipped and the catalogue is fetched again.
                val forceUpdate = FbDataGate.isDataUpdated(mContext, "DJMIXER_DATA_MUSIC", "firebase_data_version_music")
                if (forceUpdate) {
                    fetchOnlineMusic()
                } else {
                    val musicExisted = loadMusicFromCache()
                    if (musicExisted) {
                        return
                    }

                    fetchOnlineMusic()
                }
            } else {
                val musicExisted = loadMusicFromCache()
                if (musicExisted) {
                    return
                }

                showNoInternetState()
            }
        } else {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.recyclerView.adapter = onlineAdapter
            mBinding.noMusicText.visibility = View.GONE
        }
    }

    private fun startDownload(position: Int) {
        if (downloadId != -1) {
            // Another download is in progress: ask before replacing it
            if (PRDownloader.getStatus(downloadId) == Status.RUNNING) {
                askToStopDownload(position, false)
            }
            return
        }

        // The row is marked as downloading before the request starts, so the adapter can show that
        // state at once.
        downloadingPosition = position
        onlineAdapter.musics[position].isDownloading = true
        onlineAdapter.notifyItemChanged(position)

        val music = onlineAdapter.musics[position]
        // The file is saved to root/Audio/fileName from the row's path. For rows not yet
        // downloaded, that path still holds the remote url.
        downloadId =
            PRDownloader.download(music.audio.path, StorageUtils.getRootPath(mContext) + "/Audio/", music.fileName)
                .build()
                .setOnProgressListener {
                    // position is captured when the download starts, so every progress update goes
                    // to the row at that index.
                    onDownloadProgress(position, it)
                }
                .start(object : OnDownloadListener {
                    override fun onError(error: Error) {
                        music.isDownloading = false
                        music.isDownloaded = false
                        onlineAdapter.notifyItemChanged(position)
                        downloadId = -1
                        downloadingPosition = -1

                        ToastUtils.error(
                            mContext,
                            mContext.resources.getString(R.string.error_when_downloading_please_try_again)
                        )
                            .show()
                    }

                    override fun onDownloadComplete() {
                        // The path now points to the local file, so the next onPlay for this row
                        // plays from disk.
                        music.audio.path =
                            StorageUtils.getRootPath(mContext) + "/Audio/" + music.fileName
                        music.isDownloading = false
                        music.isDownloaded = true
                        onlineAdapter.notifyItemChanged(position)
                        downloadId = -1
                        downloadingPosition = -1

                        // Runs 500 ms later and taps the row's play button to preview the new
                        // track. If the row is not on screen, the cast fails, the exception is
                        // caught and nothing plays.
                        handler.postDelayed({
                            try {
                                val holder = mBinding.recyclerView.findViewHolderForAdapterPosition(position)
                                (holder as DownloadMusicAdapter.DownloadMusicViewHolder).clickPlayButton()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        },500)
                    }
                })
    }

    companion object {

        /**
         * Use this factory so the selection listener is attached. A fragment created any other way
         * has a null listener.
         */
        fun newInstance(listener: MusicSelectListener): ChooseMusicFragment {
            val fragment =
                ChooseMusicFragment()
            fragment.listener = listener
            return fragment
        }
    }
}
