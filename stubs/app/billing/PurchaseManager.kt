// Stand-in for the maker's billing wrapper (not served), as SplashActivity calls it. It answers
// unpaid: the listener hears at once (posted to the main thread) an empty purchase list.
package app.billing

import android.app.Activity
import android.os.Handler
import android.os.Looper

class PurchaseInfo(val productId: String)

interface PurchaseListener {
    fun onPurchasesUpdated(listPurchaseInfo: List<PurchaseInfo>)
}

class PurchaseManager(activity: Activity, val productIds: List<String>, disableBillingLib: Boolean) {
    private val handler = Handler(Looper.getMainLooper())

    fun setListener(listener: PurchaseListener) {
        handler.post { listener.onPurchasesUpdated(emptyList()) }
    }

    fun release() {
        handler.removeCallbacksAndMessages(null)
    }
}
