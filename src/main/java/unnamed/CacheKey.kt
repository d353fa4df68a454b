/*
 * Builds a cache key from the class name and scale, e.g. "unnamed.CacheKey-2.0" for 2.0f.
 */
package unnamed

import cache.KeyProvider
import android.content.Context

class CacheKey(val context: Context, val scale: Float) : KeyProvider {
    val key = CacheKey::class.java.name + "-" + scale
}
