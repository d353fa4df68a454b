/*
 * Acts as one counted reference on a DiskEntry. DiskEntry.edit raises refCount before creating the
 * handle. close lowers refCount under the cache's monitor, and once refCount reaches zero on a
 * dirty entry, the cache removes that entry.
 */
package app.cache.disk;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.text.Regex;

/**
 * 持有条目引用的句柄，关闭时释放该引用。
 */
public final class DiskEditor implements Closeable {

    /** 是否已关闭 */
    public boolean closed;

    /** 缓存对象 */
    public final DiskLruCache cache;

    /** 条目对象 */
    public final DiskEntry entry;

    public DiskEditor(DiskLruCache cache, DiskEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public void close() {
        // The closed flag turns repeated close calls into no-ops, so each handle lowers refCount
        // at most once.
        if (!closed) {
            closed = true;
            DiskLruCache lruCache;
            // The decrement, the dirty check and the removal all run while the cache's monitor is
            // held.
            synchronized (lruCache = cache) {
                DiskEntry entry = this.entry;
                // 最后一个引用释放且条目已标记时将其移除
                if (--entry.refCount == 0) {
                    if (entry.dirty) {
                        Regex pattern = DiskLruCache.keyPattern;
                        lruCache.removeEntry(entry);
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

}
