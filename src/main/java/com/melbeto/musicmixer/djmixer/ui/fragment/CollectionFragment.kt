/*
 * Lists the .mp3 recordings in the Record folder under the storage root, newest first, and plays
 * them one at a time. onInitData builds MusicModel rows, with durations read by
 * MediaMetadataRetriever, and hands them to CollectionAdapter, which calls back onPlay, onShare
 * and onDelete. A single MediaPlayer serves all rows: playSong resets it and prepares it
 * asynchronously, onPrepared starts it, and onCompletion tells the adapter to show the play state
 * again. currentPlayingIndex links adapter rows to the player and shifts when rows are removed;
 * the player is released in onDetach.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.content.Intent
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CollectionAdapter
import app.databinding.RecyclerLayoutBinding
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.melbeto.musicmixer.djmixer.base.BaseFragment
import com.melbeto.musicmixer.djmixer.model.MusicModel
import java.io.File
import toast.ToastUtils
import model.MusicTrack
import app.util.ClickGuard
import utils.StorageUtils

class CollectionFragment : BaseFragment<RecyclerLayoutBinding>(), View.OnClickListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, CollectionAdapter.PlaybackListener {

    private lateinit var mCollectionAdapter: CollectionAdapter
    /**
     * Created on first access; releasePlayer in onDetach touches it, so it is created even if
     * nothing was ever played.
     */
    private val player by lazy { MediaPlayer() }
    
    // Index of the item currently loaded in the player, -1 if none
    private var currentPlayingIndex = -1

    override fun onAfterViewCreated() {
        // No specific post-view logic needed
    }

    override fun initView(rootView: View) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.VERTICAL,
            false
        )
        mBinding.recyclerView.setHasFixedSize(false)
        mBinding.backButton.setOnClickListener(this)
    }

    override fun onInitData() {
        val path = "${StorageUtils.getRootPath(mContext)}/Record/"
        val file = File(path)
        // listFiles returns null when the folder does not exist, and that case also shows the
        // empty state.
        val listFile = file.listFiles()
        
        if (!listFile.isNullOrEmpty()) {
            // Sort: newest first comparator
            if (listFile.size > 1) {
                listFile.sortWith(NewestFirstComparator())
            }
            
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.emptyContainer.visibility = View.GONE
            
            // Build models
            val musics = arrayListOf<MusicModel>()
            // One retriever is reused for every file and released after the loop.
            val retriever = MediaMetadataRetriever()
            
            for (f in listFile) {
                if (f.name.endsWith(".mp3")) {
                    // Get duration using MetadataRetriever
                    val durationStr = try {
                        retriever.setDataSource(f.absolutePath)
                        // The duration is milliseconds as text, for example "215000" becomes
                        // 215000L; a file that fails to open gets 0.
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "0"
                    }

                    musics.add(
                        MusicModel(
                            MusicTrack(
                                id = 0L,
                                path = f.absolutePath,
                                title = f.name,
                                duration = durationStr.toLong(),
                                artist = "",
                                coverUrl = "",
                                uri = Uri.EMPTY
                            )
                        )
                    )
                }
            }
            retriever.release()
            
            mCollectionAdapter = CollectionAdapter(mContext, musics, this)
            mBinding.recyclerView.adapter = mCollectionAdapter
            
            // Initialize Player Listeners
            player.setOnPreparedListener(this)
            player.setOnCompletionListener(this)
            
        } else {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.emptyContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Example: tapping row 2 loads and starts it, tapping row 2 again pauses it, and a third tap
     * resumes it. After a track completes the index is kept, so tapping the same row calls start,
     * which plays from the beginning.
     */
    override fun onPlay(songPath: String, position: Int) {
        if (position != currentPlayingIndex) {
            // New song started
            currentPlayingIndex = position
            playSong(songPath)
        } else {
            // Same song - Toggle Pause/Resume
            try {
                if (player.isPlaying) {
                    player.pause() // Pause logic
                } else {
                    player.start() // Resume logic
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onShare(filePath: String) {
        // Open system Share sheet with ACTION_SEND
        val fileUri = FileProvider.getUriForFile(
            mContext,
            "com.melbeto.musicmixer.djmixer.fileprovider",
            File(filePath)
        )
        
        val sendFileIntent = Intent(Intent.ACTION_SEND)
        sendFileIntent.type = "audio/*"
        sendFileIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        
        val share = Intent.createChooser(
            sendFileIntent,
            mContext.resources.getString(R.string.share_your_mixer_via)
        )
        mContext.startActivity(share)
    }

    /**
     * Only player state and the empty view change here; the directory is re-read afterwards to see
     * whether any file remains. Example: with row 3 playing, deleting row 1 moves the index to 2,
     * and deleting row 5 leaves it at 3.
     */
    override fun onDelete(position: Int) {
        // Stop player if deleting the currently loaded song
        if (position == currentPlayingIndex) {
             try {
                 // After stop the player needs a reset before reuse, which the next playSong call
                 // does because the index is now -1.
                 player.stop()
             } catch (e: Exception) {
                 e.printStackTrace()
             }
             currentPlayingIndex = -1
        } else if (position < currentPlayingIndex) {
            // Rows after the removed one move up, as the adapter's selectedPosition does.
            currentPlayingIndex--
        }
        
        val listFile = File("${StorageUtils.getRootPath(mContext)}/Record/").listFiles()
        if (listFile.isNullOrEmpty()) {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.emptyContainer.visibility = View.VISIBLE
        }
    }

    private fun playSong(songPath: String) {
        try {
            if (player.isPlaying) {
                player.stop()
            }
            // reset returns the player to the idle state from any state, and setDataSource
            // requires that state.
            player.reset()
            player.setDataSource(songPath)
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.prepareAsync() // Prepare asynchronously to avoid blocking UI
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show(mContext.resources.getString(R.string.error_play_music))
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
        if (mp == player) {
            player.isLooping = false // Ensure one-time play
            player.setScreenOnWhilePlaying(true) 
            player.start()
        }
    }

    /**
     * Only the adapter's display is reset; the finished track stays loaded in the player.
     */
    override fun onCompletion(mp: MediaPlayer) {
        // Song finished, reset UI to Play state
        mCollectionAdapter.resetPlayingState()
    }

    private fun releasePlayer() {
        try {
            if (player.isPlaying) {
                player.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        player.release()
    }

    override fun onDetach() {
        releasePlayer()
        super.onDetach()
    }

    override fun getLayoutId(): Int = R.layout.fragment_collection

    override fun onClick(v: View) {
        if (!ClickGuard.canClick()) return
        // Pops this fragment by its tag; mContext must be a BaseActivity or the cast throws.
        if (v == mBinding.backButton) {
            (mContext as BaseActivity<*>).popFragmentBackStack(fragmentTag)
        }
    }
}
