/*
 * Per-table state: one long slot and one boolean slot for each index, a shared flag, and a
 * ReentrantLock held alongside them.
 */
package androidx.room;

import java.util.concurrent.locks.ReentrantLock;

public final class goto__2 {
    public boolean extends__3;
    public final ReentrantLock native__3 = new ReentrantLock();
    public final long[] public__3;
    public final boolean[] return__3;

    /**
     * Both arrays get numTables entries, so valid indices run from 0 to numTables minus 1.
     */
    public goto__2(int numTables) {
        this.public__3 = new long[numTables];
        this.return__3 = new boolean[numTables];
    }
}
