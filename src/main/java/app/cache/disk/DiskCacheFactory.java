/*
 * Builds a CacheSnapshot for the configured directory, choosing the cache's byte limit first. With
 * a positive freeSpaceRatio, the limit is that share of the directory's whole filesystem, passed
 * with minSize and maxSize to volatile__2.extends__3. Otherwise fallbackSize is used unchanged.
 * Every snapshot gets the same timer and dispatcher objects.
 */
package app.cache.disk;

import N5.volatile__2;

import T5.throw__2;

import android.os.StatFs;

import java.io.File;

import k6.Hello_2;
import k6.for__2;
import k6.protected__2;

/** 磁盘缓存工厂 */
public final class DiskCacheFactory {

    /** 磁盘缓存的默认下限为 10 Mb. */
    public final long minSize = 10485760;

    /** 磁盘缓存的默认上限为 250 Mb. */
    public final long maxSize = 262144000;

    /**
     * 缓存目录，为空时 {@link #createCache()} 抛出异常。
     */
    public for__2 directory;

    /**
     * {@link #freeSpaceRatio} 不大于 0 时使用的磁盘缓存上限（字节）。
     */
    public long fallbackSize;

    /**
     * 用于磁盘缓存的文件系统空间的比率。
     * 如果不大于 0，则使用 fallbackSize 作为磁盘缓存的上限。
     */
    public double freeSpaceRatio = 0.02;

    /**
     * 传给缓存的对象。
     */
    public final protected__2 dispatcher = Hello_2.native__3;

    /**
     * 传给缓存的调度对象。
     */
    public final Y5.extends__2 timer = throw__2.public__3;

    /** build disk snapshot*/
    public CacheSnapshot createCache() {
        //缓存文件路径存在
        for__2 directory = this.directory;
        // A missing directory fails at once, before any filesystem access or size calculation.
        if (directory == null) {
            throw new IllegalStateException("directory == null");
        }

        long maxSizeBytes;
        if (freeSpaceRatio > 0) {
            try {
                // mkdir runs before StatFs because StatFs fails on a path that does not exist. Its
                // result is ignored, so a failed mkdir surfaces only as an exception from StatFs.
                File file = directory.finally__2();
                file.mkdir();
                String absolutePath = file.getAbsolutePath();
                StatFs stats = new StatFs(absolutePath);
                // Block count times block size is the total size of the volume, not its free
                // space. With the default ratio 0.02 on a 64 GiB volume (68,719,476,736 bytes),
                // the product is about 1,374,389,534 bytes before the bound call.
                maxSizeBytes = volatile__2.extends__3((long) (freeSpaceRatio
                        * stats.getBlockCountLong()
                        * stats.getBlockSizeLong()), minSize, maxSize);
            } catch (Exception ignored) {
                // Any failure while querying the filesystem falls back to minSize, 10,485,760
                // bytes (10 × 1024 × 1024).
                maxSizeBytes = minSize;
            }
        } else {
            // A zero or negative ratio skips the filesystem query entirely, and fallbackSize is
            // used without the minSize/maxSize bounds.
            maxSizeBytes = fallbackSize;
        }
        return new CacheSnapshot(maxSizeBytes, timer, dispatcher, directory);
    }
}
