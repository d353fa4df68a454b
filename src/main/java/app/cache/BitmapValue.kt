/*
 * Holds a cached bitmap together with its untyped extras map.
 */
package app.cache

import android.graphics.Bitmap

internal data class BitmapValue(
    val bitmap: Bitmap,
    val extras: Map<*, *>,
) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
