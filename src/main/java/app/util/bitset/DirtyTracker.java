/*
 * Holds bit flags in a shared atomic integer that any thread can set and test without taking a
 * lock.
 */
package app.util.bitset;

import androidx.compose.runtime.AtomicInt;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class DirtyTracker implements StateObject {
    public final AtomicInt flags = new AtomicInt(0);

    /**
     * Compare-and-set loop that retries until it wins; it returns at once if any bit of flag is
     * already set, so flags 0b01 with flag 0b11 stays 0b01.
     */
    public final void markFlag(int flag) {
        int current;
        AtomicInteger atomicInteger;
        do {
            atomicInteger = this.flags;
            current = atomicInteger.get();
            if ((current & flag) != 0) {
                return;
            }
        } while (!atomicInteger.compareAndSet(current, current | flag));
    }

    public final boolean hasFlag(int flag) {
        return (this.flags.get() & flag) != 0;
    }
}
