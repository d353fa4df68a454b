/*
 * Copies chosen pages of a stored PDF entity into a new timestamp-named PDF in the entity's own
 * folder, returning the new file or null if anything throws. The source is opened with the
 * entity's password, and the same password is passed to the writer helper.
 */
package app.pdf.task

import android.app.Activity
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.proxy.AppHelpers
import app.util2.PdfFileCache
import com.itextpdf.text.Document
import pdfreader.ExtrasReader
import java.io.File
import java.io.FileOutputStream

class PdfPageExtractor(
    private val activity: Activity,
    private val entity: PDFEntity,
    private val pageNumbers: IntArray
) {
    suspend fun extract(): File? {
        val parent = File(
                PdfFileCache.run {
                        activity.getFilesDirOrThrow()
                }, entity.dirName
        )
        val newPdf = File(parent, System.currentTimeMillis().toString() + ".pdf")
        try {
            val path =
                    PdfFileCache.getEntityPath(activity, entity)
            val reader = ExtrasReader.openPdf(path, entity.pwd)
            val document = Document()
            val writer =
                    AppHelpers.createPdfWriter(
                            document,
                            FileOutputStream(newPdf),
                            entity.pwd
                    )

            document.open()
            for (i in pageNumbers) {
                // Indices are zero-based and checked against entity.pageCount, then shifted by one
                // for iText; for example [0, 2, 5] on a 5-page entity imports pages 1 and 3 and
                // drops 5. Order and duplicates are kept.
                if (i >= 0 && i < entity.pageCount) {
                    writer.addPage(writer.getImportedPage(reader, i + 1))
                }
            }
            writer.freeReader(reader)
            reader.close()
            document.close()
            return newPdf
        } catch (e: Throwable) {
            return null
        }
    }
}
