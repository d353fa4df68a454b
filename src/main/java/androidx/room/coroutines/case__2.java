/*
 * Immutable holder for a single int value that is set once at construction.
 */
package androidx.room.coroutines;

public final class case__2 {

    public final int native__3;

    public case__2(int native__3) {
        this.native__3 = native__3;
    }

}
