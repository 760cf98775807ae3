package app.coroutine

import kotlin.coroutines.CoroutineContext

/**
 * Own copy of kotlinx.coroutines' internal Segment, as app.sync.SemaphoreSegment and
 * app.channel.SelectWaiter use it: d = id, n() = numberOfSlots, o() = onCancellation,
 * p() = onSlotCleaned.
 */
abstract class d0_2<S : d0_2<S>>(@JvmField val d: Long, prev: S?, pointers: Int) {
    abstract fun n(): Int

    abstract fun o(index: Int, cause: Throwable?, handler: CoroutineContext?)

    /**
     * The library unlinks a segment from its list once all its slots are cleaned; this one is
     * in no list, so there is nothing to unlink.
     */
    fun p() {}
}
