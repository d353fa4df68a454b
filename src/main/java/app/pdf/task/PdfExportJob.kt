/*
 * Copies every page of a stored PDF entity into a new timestamp-named PDF in the entity's folder
 * under the app files directory, and stamps over each page an image that the caller's page
 * callback supplies. runJob opens the source with the entity's password and writes through a
 * copying writer set up with the same password. It returns the new file, or null if any step
 * throws. The output stream is closed in the finally block whatever the outcome.
 */
package app.pdf.task

import android.app.Activity
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import app.proxy.AppHelpers
import pdfreader.ExtrasReader
import app.util2.PdfFileCache
import java.io.File
import java.io.FileOutputStream

class PdfExportJob(
    private val activity: Activity,
    private val entity: PDFEntity,
    private val pageCallback: (Int) -> Any?
) {
    suspend fun runJob(): File? {
        var output: FileOutputStream? = null
        var result: File? = null
        try {
            val reader = ExtrasReader.openPdf(
                PdfFileCache.getEntityPath(activity, entity),
                entity.pwd
            )
            val outputFile = File(
                File(PdfFileCache.run { activity.getFilesDirOrThrow() }, entity.dirName),
                (System.currentTimeMillis().toString() + ".pdf")
            )

            val document = Document()
            output = FileOutputStream(outputFile)
            val writer = AppHelpers.createPdfWriter(document, output, entity.pwd)
            document.open()
            val pageCount = reader.numberOfPages
            // iText numbers pages from 1, so the loop covers 1..pageCount; a callback result that
            // is not an Image throws ClassCastException, which the catch below turns into a null
            // result.
            for (i in 1..pageCount) {
                val page = writer.getImportedPage(reader, i)
                val cb = writer.createPageStamp(page)
                val woc = cb.overContent
                // the callback supplies the element drawn over page i
                woc.addImage(pageCallback(i) as Image)
                // alterContents writes the stamped over-content into the imported page, so it has
                // to run before addPage for the image to appear in the copy.
                cb.alterContents()
                writer.addPage(page)
            }
            writer.freeReader(reader)
            reader.close()
            document.close()
            result = outputFile
        } catch (t: Throwable) {
            // The partly written outputFile is not deleted here; callers only see null.
            result = null
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: Exception) {
                }
            }
        }
        return result
    }
}
