/*
 * Saves the entity to a file, wraps it in a FileProvider content URI and opens a chooser for an
 * intent that carries the file's name, a text built from string resources, and the URI with read
 * permission.
 */
package preview

import android.content.Intent
import androidx.core.content.FileProvider
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import app.pdf.io.ShareHelper

internal suspend fun PreviewPdfActivity.sharePdfCoroutine(entity: PDFEntity) {
    // A null save result shows an error toast and ends the share early.
    val pdfFile = ShareHelper.nativeRequestCode.saveEntityFile(this@sharePdfCoroutine, entity) ?: run {
        showToast(R.string.error)
        return
    }
    val uri = FileProvider.getUriForFile(
        this@sharePdfCoroutine,
        com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
        pdfFile
    )

    val intent = Intent(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    intent.type = com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
    // An empty String array is stored under this extra.
    intent.putExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()), arrayOf<String>())
    intent.putExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()), pdfFile.name)
    intent.putExtra(
        com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
        String.format(getString(R.string.email_to_text), getString(R.string.app_name), packageName)
    )
    intent.putExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()), uri)
    // Read permission lets the receiving app open the content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    // When no activity can handle the intent, nothing is started and no message is shown.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(
            Intent.createChooser(
                intent,
                com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
        )
    }
}
