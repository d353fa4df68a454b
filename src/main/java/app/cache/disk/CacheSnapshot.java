/*
 * Bundles a DiskLruCache with the protected__2 object it was built from: the constructor keeps
 * that object on clock and passes it, with the other three arguments, into the new cache.
 */
package app.cache.disk;

import k6.for__2;
import k6.protected__2;

public final class CacheSnapshot implements CacheEntryMarker{
    /**
     * 与内部缓存共用的对象
     */
    public final protected__2 clock;
    /**
     * 该实例持有的缓存
     */
    public final DiskLruCache cacheEntry;

    public CacheSnapshot(long maxSize, Y5.extends__2 timer, protected__2 clock, for__2 directory) {
        this.clock=clock;
        this.cacheEntry=new DiskLruCache(maxSize, timer, clock, directory);
    }
}
