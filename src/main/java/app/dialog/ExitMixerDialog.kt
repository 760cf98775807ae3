/*
 * Non-cancelable two-button confirmation in the dialog_exit_mixer layout: OK dismisses and then
 * calls onExit, cancel only dismisses, and clicks rejected by ClickGuard.canClick are ignored.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.base.AdDialog
import app.util.ClickGuard
import app.databinding.ButtonPairBaseBinding
import com.melbeto.musicmixer.djmixer.R

class ExitMixerDialog
    (context: Context, val onExit: () -> Unit) : AdDialog<ButtonPairBaseBinding>(context),
    View.OnClickListener {

    override fun initView() {
        setCancelable(false)
        binding.okButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
    }

    override val layoutId: Int
        get() = R.layout.dialog_exit_mixer

    override fun bindData() {}

    // A click on any other view matches neither check and does nothing.
    override fun onClick(v: View) {
        if (ClickGuard.canClick()) {
            if (v == binding.okButton) {
                dismiss()
                onExit()
            } else if (v == binding.cancelButton) {
                dismiss()
            }
        }
    }
}
