/*
 * Shows a title and message supplied by the caller in the dialog_error layout, with one OK button
 * that only dismisses it.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.base.AdDialog
import app.util.ClickGuard
import app.databinding.DialogErrorBindingBase
import com.melbeto.musicmixer.djmixer.R

class ErrorDialog(context: Context, val title: String, val content: String) :
    AdDialog<DialogErrorBindingBase>(context), View.OnClickListener {

    override fun bindData() {
        binding.txvTitle.text = title
        binding.txvContent.text = content
    }

    /**
     * Not cancelable, so the back key does nothing and, within this class, only the OK button
     * dismisses the dialog.
     */
    override fun initView() {
        setCancelable(false)
        binding.btnOk.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (ClickGuard.canClick()) {
            if (v == binding.btnOk) {
                dismiss()
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_error
}
