package pageedit

import android.net.Uri
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import app.util2.PdfFileCache
import pdfrender.pdfToImagesTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private suspend fun loadPdfPages(activity: PdfPagesEditActivity, entity: PDFEntity) {
    activity.selectedPages.clear()
    activity.showLoadingDialog()
    val file = File(PdfFileCache.getEntityPath(activity, entity))
    val url = Uri.fromFile(file)
    val pwd = entity.pwd
    val pages = withContext(Dispatchers.IO) {
        pdfToImagesTask(activity, url, pwd)
    }
    pages.forEachIndexed { index, it ->
        activity.selectedPages.add(PdfPageEditEntity(it.first, index + 1, 0, false, it.second as Boolean))
    }
    activity.dismissLoadingDialog()
    activity.adapter?.notifyDataSetChanged()
}
