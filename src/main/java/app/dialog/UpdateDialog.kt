/*
 * Prompts for an app update from the given UpdateModels.AppInfo: bindData passes info to bind,
 * which fills in the version name and notes and sets targetPackage, and the Update button opens
 * the store page for that package. Neither the back key nor an outside touch closes it.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.base.AdDialog
import app.databinding.AbstractUpdateDialogBinding
import model.UpdateModels
import utils.NetworkUtils
import com.melbeto.musicmixer.djmixer.R

class UpdateDialog(context: Context, val info: UpdateModels.AppInfo) :
    AdDialog<AbstractUpdateDialogBinding>(context), View.OnClickListener {
    /**
     * Overwritten with info.packageName() in bind; this default is used only if Update is clicked
     * before bind runs.
     */
    var targetPackage: String = "com.melbeto.musicmixer.djmixer"

    override val layoutId: Int
        get() = R.layout.dialog_update

    override fun bindData() {
        bind(info)
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.btnLater.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)
        binding.imbClose.setOnClickListener(this)
    }

    fun bind(info: UpdateModels.AppInfo) {
        targetPackage = info.packageName()
        binding.txvVersionName.text = info.versionName()
        binding.txvWhatNews.text = info.whatsNew()
        // A forced update hides Later as GONE, so it takes no space; the close icon stays wired to
        // dismiss.
        if (info.isForceUpdate()) {
            binding.btnLater.visibility = View.GONE
        } else {
            binding.btnLater.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btnLater, binding.imbClose -> {
                dismiss()
            }

            binding.btnUpdate -> {
                NetworkUtils.openStorePage(context, targetPackage)
                dismiss()
            }
        }
    }
}
