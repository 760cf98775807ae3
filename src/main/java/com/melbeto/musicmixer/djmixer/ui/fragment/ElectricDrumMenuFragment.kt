/*
 * Menu screen that lists electric drum kits and opens the drum screen for the chosen one. initView
 * sends the back button and the six kit labels to onClick. The back button pops this fragment by
 * its tag. Each label starts ElectricDrumActivity with an extra under the key extra_electric_drum
 * whose value names the kit. The fragment loads no data of its own.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.content.Intent
import android.view.View
import app.databinding.MainHeaderBindingBase
import app.util.ClickGuard
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.base.BaseActivity
import com.melbeto.musicmixer.djmixer.base.BaseFragment
import com.melbeto.musicmixer.djmixer.ui.activity.ElectricDrumActivity

class ElectricDrumMenuFragment : BaseFragment<MainHeaderBindingBase>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_electric_drum_menu
    }

    /**
     * There is nothing to prepare here; the menu only reacts to clicks.
     */
    override fun onInitData() {

    }

    override fun initView(rootView: View) {
        mBinding.backButton.setOnClickListener(this)
        mBinding.basicText.setOnClickListener(this)
        mBinding.africaText.setOnClickListener(this)
        mBinding.doubleText.setOnClickListener(this)
        mBinding.concertText.setOnClickListener(this)
        mBinding.normalText.setOnClickListener(this)
        mBinding.jazzText.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // When ClickGuard.canClick returns false, the tap is dropped before any branch runs, so
        // neither the back navigation nor an activity launch happens.
        if (!ClickGuard.canClick()) return
        when (v) {
            mBinding.backButton -> {
                (mContext as BaseActivity<*>).popFragmentBackStack(fragmentTag)
            }

            // The kit branches differ only in the extra's value. normalText sends electric_drum,
            // and the others send electric_, the kit name and _drum, for example
            // electric_jazz_drum for jazzText. Adding a kit needs a label registered in initView
            // and a branch here.
            mBinding.normalText -> {
                val intent = Intent(mContext, ElectricDrumActivity::class.java)
                intent.putExtra("extra_electric_drum", "electric_drum")
                mContext.startActivity(intent)
            }

            mBinding.basicText -> {
                val intent = Intent(mContext, ElectricDrumActivity::class.java)
                intent.putExtra("extra_electric_drum", "electric_basic_drum")
                mContext.startActivity(intent)
            }

            mBinding.africaText -> {
                val intent = Intent(mContext, ElectricDrumActivity::class.java)
                intent.putExtra("extra_electric_drum", "electric_africa_drum")
                mContext.startActivity(intent)
            }

            mBinding.doubleText -> {
                val intent = Intent(mContext, ElectricDrumActivity::class.java)
                intent.putExtra("extra_electric_drum", "electric_double_drum")
                mContext.startActivity(intent)
            }

            mBinding.concertText -> {
                val intent = Intent(mContext, ElectricDrumActivity::class.java)
                intent.putExtra("extra_electric_drum", "electric_concert_drum")
                mContext.startActivity(intent)
            }

            mBinding.jazzText -> {
                val intent = Intent(mContext, ElectricDrumActivity::class.java)
                intent.putExtra("extra_electric_drum", "electric_jazz_drum")
                mContext.startActivity(intent)
            }
        }
    }

}
