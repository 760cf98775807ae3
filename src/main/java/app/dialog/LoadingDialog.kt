/*
 * Non-cancelable dialog in the dialog_loading layout that shows the caller's text in loadingText
 * and has no control of its own to close it, so a caller must dismiss it.
 */
package app.dialog

import android.content.Context
import app.base.AdDialog
import app.databinding.AbstractDialogLoadingBinding
import com.melbeto.musicmixer.djmixer.R

class LoadingDialog(context: Context, val text: String) :
    AdDialog<AbstractDialogLoadingBinding>(context) {
    override fun bindData() {
        binding.loadingText.text = text
    }

    override fun initView() {
        setCancelable(false)
    }

    override val layoutId: Int
        get() = R.layout.dialog_loading
}
