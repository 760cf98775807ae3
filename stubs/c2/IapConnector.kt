// Stand-in for the IapConnector billing library (JitPack, not on Central) under the short names
// VipDialog calls: q_2 = IapConnector, s_2 = its connection listener (d = onConnected), a_2 = its
// purchase listener (a = onPricesUpdated, b = onProductPurchased, c = onProductRestored),
// h_2 = product details (a = price), i_2 = purchase info (a = product id). Billing is unavailable:
// a connection listener hears at once (posted to the main thread) d(false, BILLING_UNAVAILABLE).
package c2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class h_2(private val price: String) {
    fun a(): String = price
}

class i_2(private val productId: String) {
    fun a(): String = productId
}

interface s_2 {
    fun d(success: Boolean, responseCode: Int)
}

interface a_2 {
    fun a(iapKeyPrices: Map<String, h_2>)
    fun b(purchaseInfo: i_2)
    fun c(purchaseInfo: i_2)
}

class q_2(context: Context, val nonConsumableKeys: List<String>, enableLogging: Boolean) {
    private val handler = Handler(Looper.getMainLooper())

    fun a(listener: s_2) {
        handler.post { listener.d(false, BILLING_UNAVAILABLE) }
    }

    fun b(listener: a_2) {}

    /** Buys sku; billing is unavailable, so nothing happens. */
    fun f(activity: Activity, sku: String) {}

    private companion object {
        const val BILLING_UNAVAILABLE = 3
    }
}
