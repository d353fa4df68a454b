package app.pdf.tasks

import android.net.Uri
import app.pdf.miraclescan.ui.signature.SignatureActivity
import app.pdf.task.PdfToImagesConverter
import app.util2.getEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun loadPdfPages(activity: SignatureActivity) {
    activity.showLoadingDialog()
    val path = getEntity(activity, activity.myPdf!!)
    val uri = Uri.fromFile(File(path))
    val password = activity.myPdf!!.pwd
    val images = withContext(Dispatchers.IO) {
        PdfToImagesConverter(activity, uri, password)
    }
    withContext(Dispatchers.Main) {
        LoadPdfEntityLambda(
            activity = activity,
            images = images
        )
    }
}
