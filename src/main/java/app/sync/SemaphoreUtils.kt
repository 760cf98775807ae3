package app.sync

/**
 * Own copies of the private values of kotlinx.coroutines' sync/Semaphore.kt that
 * SemaphoreSegment reads: SEGMENT_SIZE and the CANCELLED marker.
 */
internal object SemaphoreUtils {
    const val segmentSize = 16

    val cancelledMarker = Any()
}
