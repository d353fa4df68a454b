/*
 * Immutable record that pairs an int key and a weak reference with an extras map and an int size.
 */
package app.cache;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheEntry {
    public final Map extras;
    public final int key;
    /**
     * Weak, so the referent may be cleared and get() can then return null.
     */
    public final WeakReference reference;
    public final int size;

    public CacheEntry(int key, WeakReference reference, Map map, int i) {
        this.key = key;
        this.reference = reference;
        this.extras = map;
        this.size = i;
    }
}
