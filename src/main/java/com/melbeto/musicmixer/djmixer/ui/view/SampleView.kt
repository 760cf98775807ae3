/*
 * A two-column grid of sound-sample tiles, filled from one of two fixed lists of six SampleModel
 * entries. A boolean styleable attribute picks the list. Construction reads the attribute and
 * builds the SampleAdapter right away, which also inflates the lazy binding. Detaching from the
 * window tells that adapter to release its resources.
 */
package com.melbeto.musicmixer.djmixer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SampleAdapter
import app.databinding.SampleLayoutBinding
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.model.SampleModel

class SampleView @JvmOverloads constructor(
    private val context: Context,
    attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet, 0) {

    private val tag = SampleView::class.java.simpleName

    /**
     * Inflated on first access, which is in setupRecyclerView during init.
     */
    private val binding by lazy {
        SampleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Runs during construction, so the grid is populated before the view is attached or laid out.
     */
    init {
        readAttributes(attributeSet, 0)
    }

    private fun readAttributes(attributeSet: AttributeSet, defAttrStyle: Int) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.SampleView, defAttrStyle, 0)
        // Index 0 is the first attribute of R.styleable.SampleView. The default is true, so a
        // layout that omits the attribute shows the default samples.
        val isDefaultSamples =
            typedArray.getBoolean(0, true)
        //recyle typed array
        typedArray.recycle()
        setupRecyclerView(isDefaultSamples)
    }

    private fun setupRecyclerView(isDefaultSamples: Boolean) {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The grid's size is not tied to its contents, so RecyclerView can skip a relayout of
        // itself when items change.
        binding.recyclerView.setHasFixedSize(true)
        // true selects getDefaultSamples(); false selects getExtraSamples().
        binding.recyclerView.adapter = if (isDefaultSamples) {
            SampleAdapter(context, getDefaultSamples())
        } else {
            SampleAdapter(context, getExtraSamples())
        }
    }

    /**
     * The view leaves the window only when its screen is destroyed, so the samples' players go
     * with it.
     */
    override fun onDetachedFromWindow() {
        // The cast relies on the adapter still being the SampleAdapter set in setupRecyclerView.
        super.onDetachedFromWindow()
        (binding.recyclerView.adapter as SampleAdapter).release()
    }

    /**
     * Each entry pairs a tile background, a title and a raw sound resource. The backgrounds run 1
     * through 6 in order.
     */
    private fun getDefaultSamples() = arrayListOf(
        SampleModel(
            context,
            R.drawable.img_bg_sample_1,
            "Air horn",
            R.raw.airhorn
        ),
        SampleModel(
            context,
            R.drawable.img_bg_sample_2,
            "Bass drum",
            R.raw.bass_drum
        ),
        SampleModel(
            context,
            R.drawable.img_bg_sample_3,
            "DJ",
            R.raw.dj
        ),
        SampleModel(
            context,
            R.drawable.img_bg_sample_4,
            "Free drop",
            R.raw.freedrop
        ),
        SampleModel(
            context,
            R.drawable.img_bg_sample_5,
            "One Two Three Jump",
            R.raw.one_two_three_jump
        ),
        SampleModel(
            context,
            R.drawable.img_bg_sample_6,
            "Scratch Brake",
            R.raw.scratch_brake
        )
    )

    /**
     * Reuses the same six backgrounds in the same order, so the two grids differ only in their
     * titles and sounds.
     */
    private fun getExtraSamples() = arrayListOf(
        SampleModel(
            context,
            R.drawable.img_bg_sample_1,
            "DJ Play It Back",
            R.raw.dj_play_it_back
        ),
        SampleModel(
            context,
            R.drawable.img_bg_sample_2,
            "Say Yeah",
            R.raw.say_yeah
        ),
        SampleModel(
            context,
            R.drawable.img_bg_sample_3,
            "Screeeam",
            R.raw.screeeam
        ),
        SampleModel(
            context,
            R.drawable.img_bg_sample_4,
            "Yo",
            R.raw.yo
        ),
        SampleModel(
            context,
            R.drawable.img_bg_sample_5,
            "You are now live",
            R.raw.your_are_now_live
        ),
        SampleModel(
            context,
            R.drawable.img_bg_sample_6,
            "Scratch Brake 2",
            R.raw.scratch_brake_2
        )
    )

}
