/*
 * Shared paint with anti-aliasing and bitmap filtering turned on, created once for all users.
 */
package app.bitmap;

import android.graphics.Paint;

public abstract class ImagePaint {
    public static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
}
