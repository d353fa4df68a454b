/*
 * Joins the pages of several PDF entities, in list order, into one new PDF inside a fresh
 * timestamp-named folder under the app's external files directory. Each source is opened with its
 * own password and copied whole through a writer created without a password. Its reader is
 * released before the next source opens. runTask returns the merged file, or null if anything
 * throws.
 */
package app.pdf.task

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.merge.MergeSortActivity
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.PageSize
import com.itextpdf.text.Rectangle
import app.proxy.AppHelpers
import pdfreader.ExtrasReader
import app.util2.PdfFileCache
import java.io.File
import java.io.FileOutputStream

class PdfMergeTask(
    private val activity: MergeSortActivity,
    private val files: ArrayList<PDFEntity>
) {
    suspend fun runTask(): File? {
        val main_folder = File(this@PdfMergeTask.activity.getExternalFilesDir(null), System.currentTimeMillis().toString())
        if (!main_folder.exists()) {
            main_folder.mkdir()
        }
        val resultFile = File(main_folder, (System.currentTimeMillis().toString() + ".pdf"))
        try {
            val output = FileOutputStream(resultFile)
            val pageSize = PageSize.A4
            // A4 width and height with a fully transparent background (alpha 0) and, below, zero
            // margins on every side.
            val pageSize1 = Rectangle(pageSize.width, pageSize.height)
            pageSize1.backgroundColor = BaseColor(0, 0, 0, 0)
            val document = Document(pageSize1, 0f, 0f, 0f, 0f)
            val writer = AppHelpers.createPdfWriter(document, output, null)
            document.open()
            for (pdfEntity in files) {
                val reader = ExtrasReader.openPdf(
                    PdfFileCache.getEntityPath(activity, pdfEntity),
                    pdfEntity.pwd
                )
                val pageNum = reader.numberOfPages
                for (page in 1..pageNum) {
                    val pageFull = writer.getImportedPage(reader, page)
                    writer.addPage(pageFull)
                }
                // freeReader flushes what the writer still holds from this reader, so the reader
                // can be closed before the next source is opened.
                writer.freeReader(reader)
                reader.close()
            }
            document.close()
            return resultFile
        } catch (t: Throwable) {
            return null
        }
    }
}
