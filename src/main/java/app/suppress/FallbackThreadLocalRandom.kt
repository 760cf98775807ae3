package app.suppress

import kotlin.random.Random

/**
 * Own copy of the stdlib's internal kotlin.random.FallbackThreadLocalRandom, which
 * ThrowableSuppressor.createDelegate creates: a Random backed by one
 * java.util.Random per thread.
 */
class FallbackThreadLocalRandom : Random() {
    private val implStorage = ThreadLocal.withInitial { java.util.Random() }

    override fun nextBits(bitCount: Int): Int =
        implStorage.get().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
