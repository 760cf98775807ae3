package app.sync

import java.util.concurrent.atomic.AtomicReferenceArray
import app.coroutine.d0_2
import kotlin.coroutines.CoroutineContext

internal class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int
) : d0_2<SemaphoreSegment>(id, prev, pointers) {
    /**
     * Sized by SemaphoreUtils.segmentSize, the same value n() returns, so every index below that
     * count addresses one slot.
     */
    @JvmField
    val slots = AtomicReferenceArray<Any?>(SemaphoreUtils.segmentSize)

    override fun n(): Int = SemaphoreUtils.segmentSize

    fun getSlots() = slots

    override fun o(index: Int, cause: Throwable?, handler: CoroutineContext?) {
        // The cancelled slot gets the marker before the segment is told about it
        val marker = SemaphoreUtils.takenMarker
        slots[index] = marker
        p()
    }

    override fun toString(): String = "SemaphoreSegment[id=$d, hashCode=${hashCode()}]"
}
