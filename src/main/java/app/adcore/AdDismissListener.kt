package app.adcore

/** The loading dialog around an interstitial: shown while the ad loads, dismissed when it ends. */
interface AdDismissListener {
    fun showLoading()
    fun onDismiss()
}
