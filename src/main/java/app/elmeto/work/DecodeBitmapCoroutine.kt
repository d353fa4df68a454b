package app.elmeto.work

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/** Turns the enhanced image sent back by the server (base64 text) into a bitmap, or null if it is not one. */
suspend fun decodeBitmap(data: String): Bitmap? {
    val bytes = try {
        Base64.decode(data, Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        return null
    }
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
