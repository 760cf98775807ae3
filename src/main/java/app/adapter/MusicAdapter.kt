/*
 * Lists music items with cover art, title, artist and duration. The play button toggles playback
 * and a row tap selects the item. onBindViewHolder draws play or pause from isPlaying and hides
 * the progress bar. bind attaches handlers that change isPlaying, call notifyItemChanged so the
 * icons redraw, and report to the MusicActionListener. All holders share selectedPosition, the
 * last row toggled, so starting another row clears the previous row's playing flag.
 */
package app.adapter

import android.content.Context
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

class MusicAdapter(
    private val context: Context,
    val musics: ArrayList<MusicModel>,
    private val listener: MusicActionListener
) : RecyclerView.Adapter<MusicAdapter.MusicViewHolder>() {
    /**
     * -1 means no row has been toggled yet, and the >= 0 check in the click handler then skips the
     * reset.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return musics.size
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        val musicModel = musics[position]
        // The context must be an AppCompatActivity, or this cast throws.
        val activity = context as AppCompatActivity
        // Skip image loading once the host activity is going away
        if (!activity.isDestroyed && !activity.isFinishing) {
            // The cover is loaded from coverUrl, and the placeholder shows while it loads and if
            // the load fails.
            Glide.with(activity)
                .load(musicModel.audio.coverUrl)
                .transition(ImageTransitions.defaultTransition())
                .placeholder(R.drawable.img_placeholder_music)
                .error(R.drawable.img_placeholder_music)
                .into(holder.binding.albumArt)
        }
        holder.binding.nameText.setText(musicModel.audio.title)
        holder.binding.artistText.setText(musicModel.audio.artist)
        holder.binding.infoText.setText(TimeFormatter.format(musicModel.audio.duration))
        if (musicModel.isPlaying) {
            holder.binding.playButton.setImageResource(R.drawable.ic_music_pause)
        } else {
            holder.binding.playButton.setImageResource(R.drawable.ic_music_play)
        }
        // This list has no downloads, so the progress bar always stays hidden.
        holder.binding.downloadProgress.visibility = View.INVISIBLE

        holder.bind(musicModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding = DataBindingUtil.inflate<ItemMusicBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_music,
            parent,
            false
        )
        return MusicViewHolder(binding)
    }

    inner class MusicViewHolder(val binding: ItemMusicBinding) :
        BaseViewHolder<MusicModel>(binding) {

        override fun bind(obj: MusicModel) {
            binding.playButton.setOnClickListener {
                if (ClickGuard.canClick()) {
                    // Example: a first tap on row 3, with selectedPosition at -1, skips the reset,
                    // sets it to 3 and flips row 3 to playing. A later tap on row 7 clears row 3
                    // first.
                    val position = layoutPosition
                    // Stop the previously playing item before switching
                    if (selectedPosition != position && selectedPosition >= 0) {
                        musics[selectedPosition].isPlaying = false
                        notifyItemChanged(selectedPosition)
                    }
                    selectedPosition = position

                    obj.isPlaying = !obj.isPlaying
                    notifyItemChanged(selectedPosition)
                    listener.onPlay(obj.audio.path, selectedPosition)
                }
            }

            // The row tap goes through rootLayout and reports the bound model without touching
            // playback state.
            binding.rootLayout.setOnClickListener {
                if (ClickGuard.canClick()) {
                    listener.onSelect(obj)
                }
            }
        }
    }

    /**
     * onPlay receives the audio path and row index on every toggle, whether it starts or pauses
     * playback.
     */
    interface MusicActionListener {
        fun onPlay(path: String, position: Int)
        fun onSelect(model: MusicModel)
    }
}
