/*
 * Walks the keys of a LongSparseArray in index order, which that class keeps ascending, returning
 * them as unboxed longs; position is the next index to read.
 */
package app.util;

import android.util.LongSparseArray;

import kotlin.collections.LongIterator;

public final class KeyIterator extends LongIterator {
    public int position;
    final LongSparseArray<Object> keys;

    public KeyIterator(LongSparseArray keys) {
        this.keys = keys;
    }

    public final boolean hasNext() {
        return this.position < this.keys.size();
    }

    /**
     * Callers must check hasNext first; the current position is read and then advanced by one.
     */
    public final long nextLong() {
        LongSparseArray<Object> longSparseArray = this.keys;
        int i = this.position;
        this.position = i + 1;
        return longSparseArray.keyAt(i);
    }
}
