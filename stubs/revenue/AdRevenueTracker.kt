// Stand-in for the maker's ad revenue tracker (not served), under the names the app calls it by.
// No ad ever pays here; a paid event is only logged.
package revenue

import android.util.Log

object AdRevenueTracker {
    fun track(valueMicros: Long, currencyCode: String) {
        Log.d("AdRevenueTracker", "paid $valueMicros $currencyCode")
    }

    fun trackRevenue(valueMicros: Long, currencyCode: String) = track(valueMicros, currencyCode)
}
