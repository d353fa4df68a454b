/*
 * Wraps one save step for CameraPdfFragment in a progress dialog, which is closed on both the
 * failure path and the success path.
 */
package app.barcode.scan

import android.widget.Toast
import app.pdf.miraclescan.R
import app.util2.PdfFileCache
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves the current image to a new cache file on [Dispatchers.IO] and adds its path to the host's picture list. */
class SavePhotoCoroutine(
    private val host: CameraPdfFragment,
    private val afterImageAttached: () -> Unit,
) {

    suspend operator fun invoke() {
        host.showDialog()
        val ctx = host.requireContext()
        val cacheDir = PdfFileCache.getCacheFolder(ctx)
        val fileName = "${System.currentTimeMillis()}.jpg"
        val outputFile = File(cacheDir, fileName)

        // cropAndSaveImage runs off the main thread. A false result leaves pictures unchanged and
        // shows a save-failed toast.
        val saved = withContext(Dispatchers.IO) {
            host.cropAndSaveImage(outputFile)
        }
        if (!saved) {
            host.dismissDialog()
            Toast.makeText(host.requireContext(), R.string.save_failed, Toast.LENGTH_SHORT).show()
            return
        }

        val path = host.pictures
        if (host.editMode) {
            // Edit mode overwrites the selected entry, so selectedIndex must lie within pictures.
            path[host.selectedIndex] = outputFile.absolutePath
        } else {
            val sel = host.selectedIndex
            // Otherwise the file goes right after the selection. With 3 pictures and selectedIndex
            // 1 it lands at index 2, while an index of -1 or one past the end appends it.
            if (sel >= 0 && sel < path.size) {
                path.add(host.selectedIndex + 1, outputFile.absolutePath)
            } else {
                path.add(outputFile.absolutePath)
            }
        }
        host.dismissDialog()
        host.refreshThumbnail()
        afterImageAttached()
    }
}
