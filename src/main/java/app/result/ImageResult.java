/*
 * Bundles a drawable with its coil DataSource, a sampled flag and a disk cache key.
 */
package app.result;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;

public final class ImageResult {
    public final Drawable drawable;
    public final DataSource dataSource;
    public final boolean isSampled;
    public final String diskCacheKey;

    /**
     * The parameter order puts isSampled before dataSource, unlike the field order.
     */
    public ImageResult(Drawable drawable, boolean isSampled, DataSource dataSource, String diskCacheKey) {
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }
}
