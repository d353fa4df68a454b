/*
 * Contract for a bitmap memory cache keyed by Coil keys: lookup, insertion with an extras map, and
 * trimMemory taking an int.
 */
package app.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface MemoryCacheBackend {

    CacheValue get(MemoryCache$Key memoryCache$Key);

    void put(MemoryCache$Key memoryCache$Key, Bitmap bitmap, Map map);

    void trimMemory(int i);
}
