package lite

import androidx.lifecycle.ViewModel
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.lite.PdfLiteActivity
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.pdf.recent.PdfViewModel
import app.pdf.recent.RecentViewModel
import app.proxy.AppHelpers
import app.util2.PdfFileCache
import com.itextpdf.text.Document
import pdfreader.ExtrasReader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Lite PDF: the pages kept on the lite screen, in their order, go into a new PDF beside the original. */
class PdfLiteViewModel : ViewModel() {

    suspend fun editPages(
        activity: PdfLiteActivity,
        file: PDFEntity,
        listData: ArrayList<*>,
        orderData: PdfViewModel,
        searchKey: RecentViewModel
    ): Long {
        val pages = listData.map { (it as PdfPageEditEntity).page }
        val source = File(PdfFileCache.getEntityPath(activity, file))
        val target = File(source.parentFile, "${System.currentTimeMillis()}.pdf")
        val written = withContext(Dispatchers.IO) { writePages(source, file.pwd, pages, target) }
        if (!written) return -1L

        val entity = file.copy(
            id = 0,
            realName = target.name,
            displayName = target.name,
            pageCount = pages.size,
            size = target.length(),
            date = System.currentTimeMillis()
        )
        val pdfId = orderData.fetchFileSize(activity, entity)
        searchKey.addRecent(activity, pdfId)

        withContext(Dispatchers.Main) {
            val app = activity.application as MyApplication
            app.reloadFiles()
            app.releaseSwitch()
        }
        return pdfId
    }

    companion object {
        /**
         * Copies the [pages] (numbered from 1) of [source], opened with [pwd] if any, in the given order into
         * [target]; the copy keeps the password. False when it fails.
         */
        @JvmStatic
        fun writePages(source: File, pwd: String?, pages: List<Int>, target: File): Boolean =
            ExtrasReader.writeFrom(source, pwd, target) { reader, output ->
                val document = Document()
                val copy = AppHelpers.createPdfWriter(document, output, pwd)
                document.open()
                for (page in pages) {
                    copy.addPage(copy.getImportedPage(reader, page))
                }
                document.close()
            }
    }
}
