/*
 * Writes the enhanced bitmap as a JPEG in the original image's folder and stores the new path in
 * activity.resultPath.
 */
package app.elmeto.work

import android.graphics.Bitmap
import app.pdf.miraclescan.ui.elmeto.ElmeToActivity
import app.util2.PdfFileCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun saveEnhancedBitmap(activity: ElmeToActivity, bitmap: Bitmap): Boolean {
    // Throws if imagePath is null or has no parent directory.
    val dir = File(activity.imagePath!!).parent!!
    // The file is named after the current epoch milliseconds, and resultPath is set before the
    // save, so it holds the new path even when the save returns false.
    activity.resultPath = dir + File.separator + "" + System.currentTimeMillis() + ".jpg"
    val format = Bitmap.CompressFormat.JPEG
    val output = File(activity.resultPath!!)
    return withContext(Dispatchers.IO) { PdfFileCache.saveBitmapSuspend(bitmap, format, output) }
}
