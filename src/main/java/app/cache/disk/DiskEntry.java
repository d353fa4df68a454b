/*
 * Describes one cache key as two slots. Each slot has a clean file and a temporary file whose
 * names come from the key, plus a size in sizes. edit hands out a DiskEditor only while the entry
 * is readable, sizeTracker is null and dirty is false, and only when storage.return__3 is true for
 * each clean file. The refCount that edit raises is lowered again by DiskEditor.close.
 */
package app.cache.disk;

import java.io.IOException;
import java.util.ArrayList;

import k6.for__2;

/** 缓存条目，每个键对应两个文件及其临时文件。 */
public final class DiskEntry {

    /** 两个文件的大小 */
    public final long[] sizes;

    /** 条目的键 */
    public final String key;

    /** 所属缓存 */
    public final DiskLruCache cache;

    /**
     * 非空时 {@link #edit()} 返回 null。
     */
    public A1.extends__2 sizeTracker;

    /**
     * 尚未关闭的 {@link DiskEditor} 数量。
     */
    public int refCount;

    /**
     * 为 false 时 {@link #edit()} 返回 null。
     */
    public boolean readable;

    /** 为 true 时 {@link #edit()} 返回 null，引用归零后条目被移除 */
    public boolean dirty;

    /**
     * 文件 {@code key.0}、{@code key.1}。
     */
    public final ArrayList cleanFiles;

    /**
     * 临时文件 {@code key.0.tmp}、{@code key.1.tmp}。
     */
    public final ArrayList dirtyFiles;

    public DiskEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;

        // Slot i of sizes, cleanFiles and dirtyFiles always refers to the same file pair.
        this.sizes = new long[2];
        this.cleanFiles = new ArrayList<>(2);
        this.dirtyFiles = new ArrayList<>(2);

        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // truncateTo marks the end of "key.", so each pass can rebuild both names from the same
        // prefix.
        int truncateTo = fileBuilder.length();
        // For key "abc": the prefix is "abc." (length 4). Pass 0 adds "abc.0" and "abc.0.tmp",
        // then cuts back to "abc.". Pass 1 adds "abc.1" and "abc.1.tmp".
        for (int i = 0; i < 2; ++i) {
            fileBuilder.append(i);
            this.cleanFiles.add(this.cache.fileSystem.extends__3(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            this.dirtyFiles.add(this.cache.fileSystem.extends__3(fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * 所有文件都存在时返回新的 {@link DiskEditor}，否则返回 null；
     * 有文件缺失时移除该条目。
     */
    public final DiskEditor edit() {
        // Only state is read here, and nothing is locked, so a caller that needs a consistent view
        // must already coordinate with the cache.
        if (!this.readable) {
            return null;
        }
        if (sizeTracker != null || dirty) {
            return null;
        }
        ArrayList cleanFiles = this.cleanFiles;
        int size = cleanFiles.size();
        for (int i = 0; i < size; i++) {
            for__2 file = (for__2) cleanFiles.get(i);
            // The loop stops at the first clean file that fails the check. The whole entry is then
            // dropped from the cache even if the other file passes, and no editor is returned.
            if (!this.cache.storage.return__3(file)) {
                try {
                    // 使 IOException 可被捕获
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.removeEntry(this);
                    return null;
                } catch (IOException e) {
                    // A failure during removal also yields null, so callers see a single "no
                    // editor" result for every failure path.
                    return null;
                }
            }
        }
        // The count is raised before the handle exists. Each returned editor must be closed
        // exactly once, or the entry stays referenced and a dirty entry is never removed by
        // DiskEditor.close.
        this.refCount++;
        return new DiskEditor(this.cache, this);
    }
}
