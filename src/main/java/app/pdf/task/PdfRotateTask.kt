package app.pdf.task

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import com.itextpdf.text.finally_
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfNumber
import com.itextpdf.text.pdf.Y_2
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
        val outputFile = File(PdfFileCache.getFilesDirOrThrow(activity), entity.dirName)
        val resultFile = File(outputFile, (System.currentTimeMillis().toString() + ".pdf"))
        val reader: com.itextpdf.text.pdf.T
        val document: finally_
        val writer: Y_2
        try {
            reader = ExtrasReader.openPdf(
                PdfFileCache.getEntityPath(activity, entity),
                entity.pwd
            )
            document = finally_()
            val output = FileOutputStream(resultFile)
            writer = AppHelpers.createPdfWriter(document, output, entity.pwd)
            document.open()
        } catch (t: Throwable) {
            return null
        }
        try {
            for (pe in pages) {
                val locIndex = pe.pageIndex
                if (pe.rotation != 0) {
                    val page = reader.abstract__3(locIndex)
                    val degree = if (pe.keepRotation) {
                        +pe.rotation
                    } else {
                        pe.rotation + 90
                    }
                    page.put(PdfName.ROTATE, PdfNumber(degree))
                }
                val orgPage = writer.k(reader, locIndex)
                writer.m(orgPage)
            }
            writer.n(reader)
            reader.public__3()
            document.close()
        } catch (t: Throwable) {
            return null
        }
        return resultFile
    }
}
