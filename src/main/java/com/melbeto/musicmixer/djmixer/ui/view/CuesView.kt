/*
 * Shows eight cue pads in a two-column grid that store positions in a MediaPlayer and jump back to
 * them. CuesAdapter reads the player's current position through getTimerValue and seeks through
 * onTimerSelected; neither reaches a player until setMediaPlayer is called. The clear button
 * toggles the adapter's clear mode and flips its own selected state and label to match, and
 * refresh resets the timers and the header together.
 */
package com.melbeto.musicmixer.djmixer.ui.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.CuesAdapter
import app.databinding.CuesLayoutBinding
import app.util.ClickGuard
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.model.CuesModel

class CuesView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), View.OnClickListener {
    private val TAG: String = CuesView::class.java.simpleName
    private val mContext = context
    /**
     * Lazy, but first used in init, so the layout is inflated and attached to this view during
     * construction.
     */
    private val mBinding by lazy {
        CuesLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set in setupRecyclerView, which init calls, so refresh and onClick can use it afterwards.
     */
    private lateinit var cuesAdapter: CuesAdapter

    fun getCues(): ArrayList<CuesModel> {
        val cuesList = ArrayList<CuesModel>()
        // Ids 1 to 8, each paired with its own background; with two columns they fill four rows.
        cuesList.add(CuesModel(1, R.drawable.bg_cues_1))
        cuesList.add(CuesModel(2, R.drawable.bg_cues_2))
        cuesList.add(CuesModel(3, R.drawable.bg_cues_3))
        cuesList.add(CuesModel(4, R.drawable.bg_cues_4))
        cuesList.add(CuesModel(5, R.drawable.bg_cues_5))
        cuesList.add(CuesModel(6, R.drawable.bg_cues_6))
        cuesList.add(CuesModel(7, R.drawable.bg_cues_7))
        cuesList.add(CuesModel(8, R.drawable.bg_cues_8))

        return cuesList
    }

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recyclerView.setHasFixedSize(true)

        mBinding.clearButton.setOnClickListener(this)

        cuesAdapter = CuesAdapter(mContext, getCues(), object : CuesAdapter.CuesListener {
            override fun onTimerSelected(milliseconds: Int) {
                mediaPlayer?.let {
                    // Zero and any position at or past the duration are ignored, so a cue value of
                    // 0 never seeks.
                    if (milliseconds > 0 && milliseconds < it.duration) {
                        it.seekTo(milliseconds)
                    }
                }
            }

            override fun getTimerValue(): Int {
                // Reports 0 when no player has been set.
                return mediaPlayer?.currentPosition ?: 0
            }
        })
        mBinding.recyclerView.adapter = cuesAdapter
    }

    fun refresh() {
        cuesAdapter.resetAllTimers()
        // The adapter has left clear mode, so the header goes back to Clear with it.
        mBinding.clearButton.isSelected = false
        mBinding.clearText.text = mContext.resources.getString(R.string.clear)
    }

    override fun onClick(v: View) {
        if (!ClickGuard.canClick()) {
            return
        }
        if (v === mBinding.clearButton) {
            // The button's selected state is this view's record of clear mode; it must flip
            // together with toggleClearMode, or the label and the adapter disagree.
            if (mBinding.clearButton.isSelected) {
                mBinding.clearButton.isSelected = false
                mBinding.clearText.text = mContext.resources.getString(R.string.clear)
            } else {
                mBinding.clearButton.isSelected = true
                mBinding.clearText.text = mContext.resources.getString(R.string.done)
            }
            cuesAdapter.toggleClearMode()
        }
    }

    fun setMediaPlayer(mediaPlayer: MediaPlayer) {
        this.mediaPlayer = mediaPlayer
    }
}
