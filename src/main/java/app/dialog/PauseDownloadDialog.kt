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
                // Cancel resumes the download and OK cancels it, and each listener call happens
                // before dismiss.
                binding.cancelButton -> {
                    listener.onResumeDownload()
                    dismiss()
                }

                binding.okButton -> {
                    listener.onCancelDownload()
                    dismiss()
                }
            }
        }
    }

    interface PauseDownloadListener {
        fun onCancelDownload()
        fun onResumeDownload()
    }

    override val layoutId: Int
        get() = R.layout.dialog_pause_download

    override fun bindData() {}
}
