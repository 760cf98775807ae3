/*
 * Shows sample tiles, each with a name and a background image. Tapping a tile calls play on its
 * SampleModel. release passes release on to every model in the list.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.databinding.ImageTitleBinding
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.model.SampleModel

class SampleAdapter(private val context: Context, private val samples: ArrayList<SampleModel>) :
    RecyclerView.Adapter<SampleAdapter.SampleViewHolder>() {
    private val tag: String = SampleAdapter::class.java.simpleName

    override fun getItemCount(): Int {
        return samples.size
    }

    override fun onBindViewHolder(holder: SampleViewHolder, position: Int) {
        val sampleModel = samples[position]
        holder.binding.nameText.setText(sampleModel.name)
        holder.binding.backgroundImage.setImageResource(sampleModel.backgroundResId)

        // The click handler is set here rather than in bind, and it captures this position's
        // model. A recycled holder therefore gets a fresh handler on each bind.
        holder.binding.root.setOnClickListener {
            sampleModel.play()
        }

        holder.bind(sampleModel)
    }

    /**
     * Releases every model in the list, including ones that were never shown.
     */
    fun release() = samples.forEach { it.release() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleViewHolder {
        val binding = DataBindingUtil.inflate<ImageTitleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_sample_layout,
            parent,
            false
        )
        return SampleViewHolder(binding)
    }

    inner class SampleViewHolder(val binding: ImageTitleBinding) :
        BaseViewHolder<SampleModel>(binding) {

        /**
         * Left empty because all binding happens in onBindViewHolder.
         */
        override fun bind(obj: SampleModel) {
        }
    }
}
