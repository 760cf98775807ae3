package app.consent

import android.os.SystemClock

/**
 * Spaces full-screen ads: once one has been shown, the next may show only after the reload timer
 * has run out. Before any show is recorded, ads may show.
 */
class AdFrequencyManager private constructor() {
    private var reloadTimerMillis = 0L
    private var lastShownAt: Long? = null

    fun setReloadTimer(millis: Int) {
        reloadTimerMillis = millis.toLong()
    }

    fun canShowFullAd(): Boolean {
        val last = lastShownAt ?: return true
        return SystemClock.elapsedRealtime() - last >= reloadTimerMillis
    }

    /** Whether the spacing lets an interstitial show now (its isForce). */
    fun getAdFrequency(): Boolean = canShowFullAd()

    /** A full-screen ad was shown: the reload timer starts again. */
    fun resetCounter() {
        lastShownAt = SystemClock.elapsedRealtime()
    }

    fun record() = resetCounter()

    /**
     * The remote config names the ad whose shows are spaced (ConsentCallback, at start). One timer
     * spaces every full-screen ad, so the id changes nothing, and naming it starts no interval.
     */
    fun recordShown(adId: String) {}

    /** Forgets the last show, so the next ad may show at once. */
    fun reset() {
        lastShownAt = null
    }

    fun release() = reset()

    companion object {
        private val instance = AdFrequencyManager()

        fun getInstance(): AdFrequencyManager = instance

        fun get(): AdFrequencyManager = instance
    }
}
