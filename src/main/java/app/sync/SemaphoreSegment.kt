package app.sync

import java.util.concurrent.atomic.AtomicReferenceArray
import app.coroutine.Segment
import kotlin.coroutines.CoroutineContext

internal class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int
) : Segment<SemaphoreSegment>(id, prev, pointers) {
    /**
     * Sized by SemaphoreUtils.segmentSize, the same value numberOfSlots() returns, so every index
     * below that count addresses one slot.
     */
    @JvmField
    val slots = AtomicReferenceArray<Any?>(SemaphoreUtils.segmentSize)

    override fun numberOfSlots(): Int = SemaphoreUtils.segmentSize

    fun getSlots() = slots

    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext?) {
        // The cancelled slot gets the marker before the segment is told about it
        slots[index] = SemaphoreUtils.cancelledMarker
        onSlotCleaned()
    }

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
