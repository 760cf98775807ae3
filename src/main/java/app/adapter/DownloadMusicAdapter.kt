/*
 * Shows a list of MusicModel rows whose play button and row tap depend on each item's download
 * state. A downloaded item can be played or selected. An item not yet downloaded asks the listener
 * to download it. An item that is downloading ignores taps. onBindViewHolder paints each row from
 * the isDownloaded, isDownloading and isPlaying flags, then bind attaches click handlers. Those
 * handlers change isPlaying on the models and call notifyItemChanged, so the next bind redraws the
 * icons. Every holder shares selectedPosition, which lets starting a new row clear the previous
 * row's playing flag.
 */
package app.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.databinding.ItemMusicBinding
import app.transition.ImageTransitions
import app.util.ClickGuard
import app.util.TimeFormatter
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.model.MusicModel
import com.bumptech.glide.Glide

class DownloadMusicAdapter(
    private val context: Context,
    val musics: ArrayList<MusicModel>,
    private val listener: DownloadMusicListener
) : RecyclerView.Adapter<DownloadMusicAdapter.DownloadMusicViewHolder>() {
    /**
     * Index of the row last played from this adapter, or -1 before any row has been played. Every
     * holder's click handler reads and writes it.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return musics.size
    }

    override fun onBindViewHolder(holder: DownloadMusicViewHolder, position: Int) {
        val musicModel = musics[position]
        // The context must be an AppCompatActivity, or this cast throws. The same activity is what
        // Glide is tied to.
        val activity = context as AppCompatActivity
        // Skip image loading once the host activity is going away
        if (!activity.isDestroyed && !activity.isFinishing) {
            // Loads the placeholder drawable itself as album art, so every row shows the same
            // image whatever the model holds.
            Glide.with(activity)
                .load(R.drawable.img_placeholder_music)
                .transition(ImageTransitions.defaultTransition())
                .placeholder(R.drawable.img_placeholder_music)
                .error(R.drawable.img_placeholder_music)
                .into(holder.binding.albumArt)
        }
        holder.binding.nameText.setText(musicModel.audio.title)
        // This list shows no artist line.
        holder.binding.artistText.visibility = View.GONE
        holder.binding.infoText.setText(TimeFormatter.format(musicModel.audio.duration))

        // The three states are checked in order, and downloaded wins over downloading. A model
        // with both flags set shows the play button. A model with isDownloaded false and
        // isDownloading true hides the button and shows the progress bar.
        if (musicModel.isDownloaded) {
            holder.binding.downloadProgress.visibility = View.INVISIBLE
            holder.binding.playButton.visibility = View.VISIBLE
            if (musicModel.isPlaying) {
                holder.binding.playButton.setImageResource(R.drawable.ic_music_pause)
            } else {
                holder.binding.playButton.setImageResource(R.drawable.ic_music_play)
            }
        } else if (musicModel.isDownloading) {
            holder.binding.playButton.visibility = View.INVISIBLE
            holder.binding.downloadProgress.visibility = View.VISIBLE
        } else {
            // With neither flag set, the play button turns into a download icon.
            holder.binding.playButton.visibility = View.VISIBLE
            holder.binding.playButton.setImageResource(R.drawable.ic_download)
            holder.binding.downloadProgress.visibility = View.INVISIBLE
        }

        holder.bind(musicModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadMusicViewHolder {
        val binding = DataBindingUtil.inflate<ItemMusicBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_music,
            parent,
            false
        )
        return DownloadMusicViewHolder(binding)
    }

    inner class DownloadMusicViewHolder(val binding: ItemMusicBinding) :
        BaseViewHolder<MusicModel>(binding) {

        override fun bind(obj: MusicModel) {
            binding.playButton.setOnClickListener {
                if (ClickGuard.canClick()) {
                    // Reads the model at the holder's layoutPosition at click time, not the one
                    // captured when the row was bound.
                    val model = musics[layoutPosition]
                    if (model.isDownloaded) {
                        // Stop the previously playing item before switching
                        if (selectedPosition != layoutPosition && selectedPosition >= 0) {
                            musics[selectedPosition].isPlaying = false
                            notifyItemChanged(selectedPosition)
                        }
                        selectedPosition = layoutPosition

                        obj.isPlaying = !obj.isPlaying
                        notifyItemChanged(selectedPosition)
                        // onPlay is called for both play and pause toggles. The only sign of which
                        // one it was is obj.isPlaying.
                        listener.onPlay(obj.audio.path, selectedPosition)

                    } else if (!model.isDownloading) {
                        listener.onDownload(layoutPosition)
                    }
                }
            }
            // A row tap selects a downloaded item instead of playing it. Otherwise it starts a
            // download, the same way the play button does.
            binding.root.setOnClickListener {
                if (ClickGuard.canClick()) {
                    val model = musics[layoutPosition]
                    if (model.isDownloaded) {
                        listener.onSelect(model)
                    } else if (!model.isDownloading) {
                        listener.onDownload(layoutPosition)
                    }
                }
            }
        }

        /**
         * Runs the same path as a user tap, including ClickGuard.canClick, so the call has no
         * effect whenever that check returns false.
         */
        fun clickPlayButton() {
            binding.playButton.performClick()
        }

        /**
         * setProgress with animation exists only from API 24 (N). Older devices get the plain
         * setter, without animation.
         */
        fun setDownloadProgress(progress: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.downloadProgress.setProgress(progress, true)
            } else {
                binding.downloadProgress.progress = progress
            }
        }
    }

    /**
     * Callbacks to the host: the audio path and row index to play, the model to select, and the
     * row index to download.
     */
    interface DownloadMusicListener {
        fun onPlay(path: String, position: Int)
        fun onSelect(model: MusicModel)
        fun onDownload(position: Int)
    }
}
