/*
 * Asks the user to confirm leaving in the dialog_exit layout; the close and cancel buttons only
 * dismiss, and only OK runs the onExit lambda.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.base.AdDialog
import app.util.ClickGuard
import app.databinding.DialogExitBaseBinding
import com.melbeto.musicmixer.djmixer.R

class ExitDialog
    (context: Context, val onExit: () -> Unit) : AdDialog<DialogExitBaseBinding>(context), View.OnClickListener {

    override fun initView() {
        setCancelable(false)
        binding.cancelButton.setOnClickListener(this)
        binding.okButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (ClickGuard.canClick()) {
            when (view) {
                binding.closeButton, binding.cancelButton -> {
                    dismiss()
                }

                // Dismisses before calling onExit, so the dialog is already closed when onExit
                // runs; ConfirmDeleteDialog calls its lambda first instead.
                binding.okButton -> {
                    dismiss()
                    onExit()
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_exit

    override fun bindData() {}
}
