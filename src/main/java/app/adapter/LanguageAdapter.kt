/*
 * Lists languages, each with a flag, a name and a selected mark, and tracks the chosen one by
 * index. The init block starts from the first model already flagged isSelected. A tap moves the
 * flag from the old index to the tapped one, redraws both rows and reports the chosen model
 * through onLanguageSelected.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.databinding.ImageTextBindingBase as ItemLanguageBinding
import app.transformation.ImageTransformation
import app.transition.ImageTransitions
import utils.StorageUtils
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.model.LanguageModel
import com.bumptech.glide.Glide

class LanguageAdapter(
    private val context: Context,
    private val languages: ArrayList<LanguageModel>,
    val onLanguageSelected: (LanguageModel) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    /**
     * Stays 0 when no model is flagged, so the first row counts as the current selection even
     * though its isSelected is false.
     */
    private var selectedPosition = 0

    init {
        // Start from the language that is already marked as selected
        run foreach@{
            // The labelled return leaves the run block at the first match, so when several models
            // are flagged the earliest index wins.
            languages.forEachIndexed { index, languageModel ->
                if (languageModel.isSelected) {
                    selectedPosition = index
                    return@foreach
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.binding.label.text = languages[position].languageName
        // The flag image comes from the path StorageUtils builds from flagName, with
        // ImageTransformation applied.
        Glide.with(context)
            .load(StorageUtils.getFlagPath(context, languages[position].flagName))
            .transform(ImageTransformation())
            .transition(ImageTransitions.defaultTransition())
            .into(holder.binding.flagImage)

        // Both the check image and the row root take the selected state, so state-based drawables
        // on either can show the choice.
        holder.binding.selectImage.isSelected = languages[position].isSelected
        holder.binding.root.isSelected = languages[position].isSelected

        holder.bind(languages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = DataBindingUtil.inflate<ItemLanguageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_language,
            parent,
            false
        )
        return LanguageViewHolder(binding)
    }

    inner class LanguageViewHolder(val binding: ItemLanguageBinding) :
        BaseViewHolder<LanguageModel>(binding) {
        override fun bind(obj: LanguageModel) {
            binding.root.setOnClickListener {
                val position = layoutPosition
                // Tapping the row that is already selected does nothing and fires no callback.
                if (position != selectedPosition) {
                    val current = selectedPosition
                    selectedPosition = position

                    // The flags change before notifyItemChanged, so the rebind of both rows reads
                    // the new values.
                    languages[current].isSelected = false
                    languages[selectedPosition].isSelected = true

                    notifyItemChanged(current)
                    notifyItemChanged(selectedPosition)

                    onLanguageSelected(obj)
                }
            }
        }
    }
}
