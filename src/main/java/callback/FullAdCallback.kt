package callback

/** The end of an interstitial show: adShowed is true only when the ad really appeared. */
interface FullAdCallback {
    fun onResult(adShowed: Boolean)
}
