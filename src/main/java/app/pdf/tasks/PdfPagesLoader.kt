/*
 * Shows a loading dialog and renders the pages of the activity's cached PDF to images on the IO
 * dispatcher. Then, on the main dispatcher, it dismisses the dialog and passes the images to the
 * signature pager.
 */
package app.pdf.tasks

import android.net.Uri
import app.pdf.miraclescan.ui.signature.SignatureActivity
import app.pdf.task.PdfToImagesConverter
import app.util2.PdfFileCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun loadPdfPages(activity: SignatureActivity) {
    activity.showLoadingDialog()
    // getPdfEntity() must not be null here, or the !! throws.
    val path = PdfFileCache.getEntityPath(activity, activity.getPdfEntity()!!)
    val uri = Uri.fromFile(File(path))
    val password = activity.getPdfEntity()!!.pwd
    val images = withContext(Dispatchers.IO) {
        PdfToImagesConverter().convert(activity, uri, password ?: "")
    }
    withContext(Dispatchers.Main) {
        activity.dismissLoadingDialog()
        activity.signaturePagerSetup(images)
    }
}
