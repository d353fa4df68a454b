/*
 * A size-bounded cache of CachedBitmap values keyed by Coil memory cache keys. Each entry's weight
 * is the size stored in its value. Every removal is passed on to the DialogBuilder held in the
 * CallbackHolder.
 */
package app.cache;

import app.camera.core.CallbackHolder;
import app.dialog.DialogBuilder;
import app.util.BoundedCache;

import coil.memory.MemoryCache$Key;

public final class BitmapMemoryCache extends BoundedCache {
    public final CallbackHolder holder;

    public BitmapMemoryCache(int maxSize, CallbackHolder holder) {
        super(maxSize);
        this.holder = holder;
    }

    /**
     * Passes on the old value's bitmap, extras and size, but not the evicted flag or newValue;
     * holder.target must be a DialogBuilder or the cast throws ClassCastException.
     */
    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        MemoryCache$Key key2 = (MemoryCache$Key) key;
        CachedBitmap cachedBitmap = (CachedBitmap) oldValue;
        ((DialogBuilder) holder.target).onEntryRemoved(key2, cachedBitmap.bitmap, cachedBitmap.extras, cachedBitmap.size);
    }

    /**
     * The key is cast but not otherwise used; the weight is the size stored in the CachedBitmap.
     */
    @Override
    public final int sizeOf(Object key, Object value) {
        MemoryCache$Key key2 = (MemoryCache$Key) key;
        return ((CachedBitmap) value).size;
    }
}
