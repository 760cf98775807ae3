package app.coroutine

import kotlin.coroutines.CoroutineContext

/**
 * Own copy of kotlinx.coroutines' internal Segment, as app.sync.SemaphoreSegment and
 * app.channel.SelectWaiter use it.
 */
abstract class Segment<S : Segment<S>>(@JvmField val id: Long, prev: S?, pointers: Int) {
    abstract fun numberOfSlots(): Int

    abstract fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext?)

    /**
     * The library unlinks a segment from its list once all its slots are cleaned; this one is
     * in no list, so there is nothing to unlink.
     */
    fun onSlotCleaned() {}
}
