/*
 * Immutable cache value holding a bitmap, its extras map and the size that BitmapMemoryCache uses
 * as its weight.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public CachedBitmap(Bitmap bitmap, Map map, int i) {
        this.bitmap = bitmap;
        this.extras = map;
        this.size = i;
    }
}
