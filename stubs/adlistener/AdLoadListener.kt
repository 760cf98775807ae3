// Stand-in for the maker's open-ad load and show listeners (not served), as TutorialActivity
// implements them for OpenAdEcpm.
package adlistener

interface AdLoadListener {
    fun onLoadStart()
    fun onAdLoaded()
    fun onLoadFailed()
}

interface AdShowListener {
    fun onShowDone()
    fun onShowFailed()
    fun onAdClosed()
    fun onPaidEvent(valueMicros: Long, currencyCode: String)
}
