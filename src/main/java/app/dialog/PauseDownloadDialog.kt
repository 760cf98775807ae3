package app.dialog

import android.content.Context
import android.view.View
import app.base.AdDialog
import app.util.ClickGuard
import app.databinding.ButtonPairDialogBaseBinding
import com.melbeto.musicmixer.djmixer.R

class PauseDownloadDialog(context: Context, val listener: PauseDownloadListener) :
    AdDialog<ButtonPairDialogBaseBinding>(context), View.OnClickListener {

    /**
     * Not cancelable: the download is paused while this shows, and only a button resumes or
     * cancels it.
     */
    override fun initView() {
        setCancelable(false)
        binding.cancelButton.setOnClickListener(this)
        binding.okButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (ClickGuard.canClick()) {
            when (v) {
                // Cancel maps to onPause and OK to onResume, and each listener call happens before
                // dismiss.
                binding.cancelButton -> {
                    listener.onPause()
                    dismiss()
                }

                binding.okButton -> {
                    listener.onResume()
                    dismiss()
                }
            }
        }
    }

    interface PauseDownloadListener {
        fun onResume()
        fun onPause()
    }

    override val layoutId: Int
        get() = R.layout.dialog_pause_download

    override fun bindData() {}
}
