/*
 * Offers the single product "item_remove_ad": bindData builds iapConnector for that id and passes
 * this dialog to its a and b methods. The overridden callbacks show the price and handle status
 * and purchases. A purchase of that id goes through savePremiumPurchase, which stores premium
 * state and then closes the dialog and calls onPurchaseDone.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import app.base.AdDialog
import app.util.ClickGuard
import app.databinding.AbstractVipDialogBinding
import utils.AdLog
import utils.PreferenceUtils
import toast.ToastUtils
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import c2.a_2
import c2.h_2
import c2.i_2
import c2.q_2
import c2.s_2
import com.melbeto.musicmixer.djmixer.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipDialog(context: Context, val onPurchaseDone: () -> Unit) :
    AdDialog<AbstractVipDialogBinding>(context), View.OnClickListener, s_2, a_2 {
    /**
     * Assigned in bindData; the buy branch of onClick reads it, so a click before bindData would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var iapConnector: q_2

    override fun bindData() {
        val list = listOf("item_remove_ad")
        iapConnector = q_2(ownerContext(), list, enableLogging = false)
        iapConnector.a(this)
        iapConnector.b(this)
    }

    override fun initView() {
        setCancelable(true)
        binding.buyButton.setOnClickListener(this)
        binding.closeButton?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (ClickGuard.canClick()) {
            when (view) {
                binding.buyButton -> {
                    // The owner context must be an Activity; any other Context makes this cast
                    // throw ClassCastException.
                    iapConnector.f(ownerContext() as Activity, "item_remove_ad")
                }

                binding.closeButton -> {
                    dismiss()
                }
            }
        }
    }

    fun savePremiumPurchase(id: String) {
        PreferenceUtils.putBoolean("premium_member", true)
        val listString = PreferenceUtils.getString("premium_id", "[]")
        val gson = Gson()
        val type = PremiumIdListToken().type
        // The stored ids are JSON text. With the default "[]" this parses to an empty list, which
        // is replaced by a fresh one, so buying "item_remove_ad" stores ["item_remove_ad"]. The id
        // is appended even if it is already there.
        var idList: ArrayList<String>? = gson.fromJson(listString, type)
        if (idList == null || idList.isEmpty()) {
            idList = ArrayList()
        }
        idList.add(id)
        PreferenceUtils.putString("premium_id", gson.toJson(idList))
        OpenAdEcpm.v().I(true)
        OpenAdEcpm.v().F(true)
        // Posted to Dispatchers.Main so the toast, dismiss and onPurchaseDone run on the main
        // thread whatever thread calls this, after the preference writes above.
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(
                ownerContext(),
                ownerContext().resources.getString(R.string.congratulations_you_are_now_a_premium_member),
                Toast.LENGTH_SHORT
            ).show()
            dismiss()
            onPurchaseDone()
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_vip


    /**
     * Turns a numeric response code into a name for logging; any code other than 0 to 8 and -1 to
     * -3 gives an empty string.
     */
    fun describeResponseCode(code: Int): String {
        return when (code) {
            0 -> "OK"
            1 -> "USER_CANCELED"
            2 -> "SERVICE_UNAVAILABLE"
            3 -> "BILLING_UNAVAILABLE"
            4 -> "ITEM_UNAVAILABLE"
            5 -> "DEVELOPER_ERROR"
            6 -> "ERROR"
            7 -> "ITEM_ALREADY_OWNED"
            8 -> "ITEM_NOT_OWNED"
            -1 -> "SERVICE_DISCONNECTED"
            -2 -> "FEATURE_NOT_SUPPORTED"
            -3 -> "SERVICE_TIMEOUT"
            else -> ""
        }
    }


    override fun d(success: Boolean, responseCode: Int) {
        AdLog.log(logTag(), "status = $success")
        AdLog.log(logTag(), describeResponseCode(responseCode))
        // Only a failed status shows the toast and closes the dialog; success is only logged.
        if (!success) {
            ToastUtils.show(ownerContext().resources.getString(R.string.purchase_is_not_available_please_try_again_later))
            dismiss()
        }
    }

    override fun a(iapKeyPrices: Map<String, h_2>) {
        if (iapKeyPrices.containsKey("item_remove_ad")) {
            val price = iapKeyPrices["item_remove_ad"]
            price?.let {
                binding.priceText.text = it.a()
            }
        }
    }

    override fun c(purchaseInfo: i_2) {

    }

    override fun b(purchaseInfo: i_2) {
        AdLog.log(logTag(), "onProductPurchased: ${purchaseInfo.a()}")
        // Purchases with any other id are logged but not saved.
        if (purchaseInfo.a() == "item_remove_ad") {
            savePremiumPurchase(purchaseInfo.a())
        }
    }

    /**
     * Subclassing TypeToken keeps ArrayList<String> available at runtime, so Gson can parse the
     * stored JSON list into it.
     */
    class PremiumIdListToken : TypeToken<ArrayList<String>>()
}
