/*
 * Shows the dialog_confirm_delete layout with a cancel and an OK button, and runs the caller's
 * onDelete lambda only when OK is clicked and ClickGuard.canClick allows it.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.base.AdDialog
import app.util.ClickGuard
import app.databinding.ButtonPairBinding
import com.melbeto.musicmixer.djmixer.R

class ConfirmDeleteDialog
    (context: Context, val onDelete: () -> Unit) : AdDialog<ButtonPairBinding>(context),
    View.OnClickListener {
    // Cancelable, so the back key closes the dialog without calling onDelete; both buttons are
    // routed to onClick below.
    override fun initView() {
        setCancelable(true)
        binding.cancelButton.setOnClickListener(this)
        binding.okButton.setOnClickListener(this)
    }

    // Clicks that ClickGuard rejects are dropped. Delete runs before the dialog closes, and the
    // cancel button only closes it.
    override fun onClick(view: View) {
        if (ClickGuard.canClick()) {
            when (view) {
                binding.cancelButton -> {
                    dismiss()
                }

                binding.okButton -> {
                    onDelete()
                    dismiss()
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_confirm_delete

    override fun bindData() {}
}
