package app.cache.disk;

/**
 * 由 {@link CacheSnapshot} 实现的磁盘缓存接口。
 */
public interface CacheEntryMarker {
}
