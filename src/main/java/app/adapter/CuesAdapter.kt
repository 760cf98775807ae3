/*
 * Shows a row of numbered cue slots, each either set with a stored timer value or unset. Tapping
 * an unset cue stores the listener's current value; tapping a set cue hands its value back through
 * onTimerSelected. Clear mode puts a clear button on set cues only, and while it is on, taps on
 * the text area do nothing. resetAllTimers and toggleClearMode change every cue and then redraw
 * the whole range.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CuesItemBindingBase
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.model.CuesModel
import java.util.ArrayList
import app.base.BaseViewHolder
import app.util.TimeFormatter

class CuesAdapter(
    val context: Context,
    val cuesList: ArrayList<CuesModel>,
    val listener: CuesListener
) : RecyclerView.Adapter<CuesAdapter.CuesViewHolder>() {

    override fun getItemCount(): Int = cuesList.size

    override fun onBindViewHolder(holder: CuesViewHolder, position: Int) {
        val cue = cuesList[position]
        // A set cue is drawn selected and shows its formatted timer; an unset one hides the time
        // while keeping its layout space.
        if (cue.isSetTimer) {
            holder.binding.background.isSelected = true
            holder.binding.number.isSelected = true
            holder.binding.time.visibility = View.VISIBLE
            holder.binding.time.text = TimeFormatter.format(cue.timer.toLong())
        } else {
            holder.binding.background.isSelected = false
            holder.binding.number.isSelected = false
            holder.binding.time.visibility = View.INVISIBLE
            holder.binding.time.text = TimeFormatter.format(0)
        }
        holder.binding.background.setImageResource(cue.backgroundRes)
        holder.binding.number.text = cue.index.toString()
        // The clear button appears only when clear mode is on and the cue has a timer, so there is
        // nothing to clear on unset cues.
        if (cue.clearMode) {
            if (cue.isSetTimer) {
                holder.binding.clearButton.visibility = View.VISIBLE
            } else {
                holder.binding.clearButton.visibility = View.INVISIBLE
            }
        } else {
            holder.binding.clearButton.visibility = View.INVISIBLE
        }
        // These listeners are reassigned on each bind, so they act on the cue bound most recently.
        holder.binding.clearButton.setOnClickListener {
            holder.resetTimer()
        }
        holder.binding.textContainer.setOnClickListener {
            if (!cue.clearMode) {
                // An unset cue stores the listener's current value. Otherwise its stored value is
                // passed back through onTimerSelected.
                if (!cue.isSetTimer) {
                    cue.timer = listener.getTimerValue()
                    cue.setTimed(true)
                    // The position is the one from this bind, used to redraw the cue just set so
                    // it shows selected with its time.
                    notifyItemChanged(position)
                } else {
                    listener.onTimerSelected(cue.timer)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuesViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CuesItemBindingBase>(
            layoutInflater, R.layout.cues_item_layout, parent, false
        )
        return CuesViewHolder(binding)
    }

    inner class CuesViewHolder(val binding: CuesItemBindingBase) :
        BaseViewHolder<CuesModel>(binding) {

        /**
         * Uses layoutPosition at click time, unsetting the cue and zeroing its timer so it is
         * drawn unselected with no clear button.
         */
        fun resetTimer() {
            cuesList[layoutPosition].setTimed(false)
            cuesList[layoutPosition].timer = 0
            notifyItemChanged(layoutPosition)
        }
    }

    fun resetAllTimers() {
        for (cue in cuesList) {
            cue.setTimed(false)
            cue.timer = 0
            // Besides zeroing timers, toggleClearMode is called only for cues whose clearMode is
            // set. The others are left as they are.
            if (cue.clearMode) {
                cue.toggleClearMode()
            }
        }
        // Every cue may have changed, so the full range is refreshed rather than single rows.
        notifyItemRangeChanged(0, cuesList.size)
    }

    fun toggleClearMode() {
        for (cue in cuesList) {
            // Each cue is toggled individually, so cues whose modes differ stay different after
            // the call.
            cue.toggleClearMode()
        }
        notifyItemRangeChanged(0, cuesList.size)
    }

    interface CuesListener {
        fun onTimerSelected(timer: Int)
        fun getTimerValue(): Int
    }

}
