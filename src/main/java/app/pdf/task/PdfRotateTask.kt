/*
 * Writes a copy of a stored PDF entity that holds only the listed pages, in list order, with each
 * page's rotation set from its edit entry. Setup and the page loop are guarded separately: setup
 * opens the reader with the entity's password and creates a timestamped output in the entity
 * folder with a writer using the same password. A failure in either part returns null; otherwise
 * the new file is returned.
 */
package app.pdf.task

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfNumber
import com.itextpdf.text.pdf.PdfCopy
import app.proxy.AppHelpers
import pdfreader.ExtrasReader
import app.util2.PdfFileCache
import java.io.File
import java.io.FileOutputStream

class PdfRotateTask(
    private val activity: BaseThemeActivity,
    private val entity: PDFEntity,
    private val pages: List<PdfPageEditEntity>
) {
    suspend fun runTask(): File? {
        val outputFile = File(PdfFileCache.run { activity.getFilesDirOrThrow() }, entity.dirName)
        val resultFile = File(outputFile, (System.currentTimeMillis().toString() + ".pdf"))
        val reader: com.itextpdf.text.pdf.PdfReader
        val document: Document
        val writer: PdfCopy
        try {
            reader = ExtrasReader.openPdf(
                PdfFileCache.getEntityPath(activity, entity),
                entity.pwd
            )
            document = Document()
            val output = FileOutputStream(resultFile)
            writer = AppHelpers.createPdfWriter(document, output, entity.pwd)
            document.open()
        } catch (t: Throwable) {
            return null
        }
        try {
            for (pe in pages) {
                // pe.page goes straight to iText, which counts pages from 1.
                val locIndex = pe.page
                // A rotate of 0 leaves the page dictionary untouched, so the page keeps whatever
                // rotation it already had.
                if (pe.rotate != 0) {
                    val page = reader.getPageN(locIndex)
                    // Landscape pages get 90 added: rotate 90 becomes 180 for a landscape page but
                    // stays 90 for a portrait one. The value replaces, rather than adds to, the
                    // page's existing rotation.
                    val degree = if (pe.isPortrait) {
                        +pe.rotate
                    } else {
                        pe.rotate + 90
                    }
                    // The change is made on the reader's page dictionary before import, so
                    // getImportedPage below copies the rotated page.
                    page.put(PdfName.ROTATE, PdfNumber(degree))
                }
                val orgPage = writer.getImportedPage(reader, locIndex)
                writer.addPage(orgPage)
            }
            writer.freeReader(reader)
            reader.close()
            document.close()
        } catch (t: Throwable) {
            return null
        }
        return resultFile
    }
}
