// Stand-in for the maker's app-open ad and its show listener (not served), under the names the
// base classes call. No ad ever fills.
package appopen

import mediation.LoaderMode

abstract class AppOpenListener {
    open fun onAdShown() {}
    open fun onAdDismissed() {}
    open fun onAdRevenuePaid(valueMicros: Long, currencyCode: String) {}
}

class AppOpenAd private constructor(val adIds: List<String>) {
    fun setAdsEnabled(enabled: Boolean) {}

    companion object {
        fun create(id1: String, id2: String, id3: String) = AppOpenAd(listOf(id1, id2, id3))

        fun createMediated(mode: LoaderMode, ids: Array<String>) = AppOpenAd(ids.toList())
    }
}
