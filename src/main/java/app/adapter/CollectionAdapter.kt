/*
 * Shows a list of audio entries, each with a play/pause toggle and a menu to delete its file or
 * share it. Two pieces of state are shared: the items list and selectedPosition, the row last
 * tapped to play. A play tap clears the playing flag on the previously selected row, moves the
 * selection, and flips the tapped entry before calling the listener. Deleting removes the file
 * first, and only on success changes the list, shifts or clears the selection, and calls onDelete.
 */
package app.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractItemCollectionBinding
import app.dialog.ConfirmDeleteDialog
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.model.MusicModel
import java.io.File
import app.base.BaseViewHolder
import toast.ToastUtils
import app.util.ClickGuard
import app.util.TimeFormatter

class CollectionAdapter(
    val context: Context,
    val items: ArrayList<MusicModel>,
    val listener: PlaybackListener
) : RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>() {

    /**
     * Set to -1 when no row is selected; play taps set it to a layout position, and deletions
     * shift or reset it so it keeps pointing at the same entry.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val item = items[position]
        holder.binding.nameText.text = item.audio.title
        holder.binding.durationText.text = TimeFormatter.format(item.audio.duration)
        // The icon follows each entry's isPlaying flag, which the play click handler flips before
        // asking for a redraw.
        if (item.isPlaying) {
            holder.binding.playButton.setImageResource(R.drawable.ic_music_pause)
        } else {
            holder.binding.playButton.setImageResource(R.drawable.ic_music_play)
        }
        // bind sets new click listeners on each bind, replacing those from the row's previous
        // entry.
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AbstractItemCollectionBinding>(
            layoutInflater, R.layout.item_collection, parent, false
        )
        return CollectionViewHolder(binding)
    }

    inner class CollectionViewHolder(val binding: AbstractItemCollectionBinding) :
        BaseViewHolder<MusicModel>(binding) {
        override fun bind(obj: MusicModel) {
            binding.playButton.setOnClickListener {
                if (ClickGuard.canClick()) {
                    // Example: row 1 is playing and row 3 is tapped, so row 1 gets isPlaying=false
                    // and is redrawn, then selection becomes 3. A second tap on the same row skips
                    // this block.
                    if (selectedPosition != layoutPosition && selectedPosition >= 0) {
                        items[selectedPosition].isPlaying = false
                        notifyItemChanged(selectedPosition)
                    }
                    selectedPosition = layoutPosition
                    // Toggling means a second tap on the selected row flips it back to not
                    // playing, yet onPlay is still called with its path.
                    obj.isPlaying = !obj.isPlaying
                    notifyItemChanged(selectedPosition)
                    listener.onPlay(obj.audio.path, selectedPosition)
                }
            }
            binding.moreButton.setOnClickListener {
                // The position is taken at tap time and captured by the menu and delete callbacks
                // below.
                showPopupMenu(it, layoutPosition)
            }
        }
    }

    private fun showPopupMenu(view: View, position: Int) {
        val popupMenu = PopupMenu(context, view, Gravity.BOTTOM)
        popupMenu.menuInflater.inflate(R.menu.menu_collection_more, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_favorite_more__delete -> {
                    ConfirmDeleteDialog(context) {
                        val file = File(items[position].audio.path)
                        // The list and adapter are changed only when the file is actually deleted;
                        // on failure only an error toast is shown.
                        if (file.delete()) {
                            items.removeAt(position)
                            notifyItemRemoved(position)
                            listener.onDelete(position)
                            // Keeps the selection on the same entry: with selection 5 and row 2
                            // deleted, selection becomes 4; deleting the selected row itself
                            // leaves none selected.
                            if (selectedPosition > position) {
                                selectedPosition--
                            } else if (selectedPosition == position) {
                                selectedPosition = -1
                            }
                            ToastUtils.show(context.resources.getString(R.string.file_deleted))
                        } else {
                            ToastUtils.show(context.resources.getString(R.string.error_cannot_delete_file))
                        }

                    }.show()
                }

                R.id.menu_favorite_more__share -> {
                    listener.onShare(items[position].audio.path)
                }
            }
            true
        }
        // Makes the popup show the menu icons through its hidden helper
        try {
            // If the field or method lookup fails, the exception is caught and the popup still
            // opens, only without forced icons.
            val popupField = PopupMenu::class.java.getDeclaredField("mPopup")
            popupField.isAccessible = true
            val menuPopupHelper = popupField.get(popupMenu)
            val setForceIcons = menuPopupHelper.javaClass.getDeclaredMethod(
                "setForceShowIcon", Boolean::class.javaPrimitiveType
            )
            setForceIcons.invoke(menuPopupHelper, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        popupMenu.show()
    }

    fun resetPlayingState() {
        try {
            // With selectedPosition at -1 or beyond the list, the indexing throws and is caught,
            // so nothing is changed.
            items[selectedPosition].isPlaying = false
            notifyItemChanged(selectedPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface PlaybackListener {
        fun onPlay(path: String, position: Int)
        fun onShare(path: String)
        fun onDelete(position: Int)
    }

}
