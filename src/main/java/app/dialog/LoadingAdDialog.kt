/*
 * Non-cancelable dialog showing the dialog_loading_ad layout with no buttons or data, so a caller
 * must dismiss it.
 */
package app.dialog

import android.content.Context
import app.base.AdDialog
import app.databinding.LinearBindingBase
import com.melbeto.musicmixer.djmixer.R

class LoadingAdDialog(context: Context) : AdDialog<LinearBindingBase>(context) {

    override fun initView() {
        setCancelable(false)
    }

    override val layoutId: Int
        get() = R.layout.dialog_loading_ad

    override fun bindData() {}
}
