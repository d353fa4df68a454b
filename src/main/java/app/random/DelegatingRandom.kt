/*
 * Adapts a java.util.Random to kotlin.random.Random by forwarding every final override to the
 * delegate that a subclass supplies.
 */
package app.random

import kotlin.random.Random

public abstract class DelegatingRandom : Random() {

    public final override fun nextInt(): Int {
        return delegate.nextInt()
    }


    public final override fun nextInt(until: Int): Int {
        return delegate.nextInt(until)
    }


    public abstract val delegate: java.util.Random
    /**
     * Keeps the top bitCount bits of one nextInt, so bitCount 8 shifts by 24 to give 0..255; for
     * bitCount 0 the mask -bitCount shr 31 is zero and forces 0.
     */
    public final override fun nextBits(bitCount: Int): Int =
        (delegate.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    public final override fun nextBoolean(): Boolean = delegate.nextBoolean()

    public final override fun nextBytes(array: ByteArray): ByteArray {
        delegate.nextBytes(array)
        return array
    }

    public final override fun nextDouble(): Double = delegate.nextDouble()

    public final override fun nextFloat(): Float = delegate.nextFloat()

    public final override fun nextLong(): Long = delegate.nextLong()
}
