package app.pdf.task

import android.app.Activity
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import com.itextpdf.text.finally_
import com.itextpdf.text.new__2
import app.proxy.AppHelpers
import pdfreader.ExtrasReader
import app.util2.PdfFileCache
import watermark.TextWatermarkCoroutine
import java.io.File
import java.io.FileOutputStream

class PdfExportJob(
    private val activity: Activity,
    private val entity: PDFEntity,
    private val pageCallback: TextWatermarkCoroutine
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
                File(PdfFileCache.getFilesDirOrThrow(activity), entity.dirName),
                (System.currentTimeMillis().toString() + ".pdf")
            )

            val document = finally_()
            output = FileOutputStream(outputFile)
            val writer = AppHelpers.createPdfWriter(document, output, entity.pwd)
            document.open()
            val pageCount = reader.abstract__3.class__3()
            for (i in 1..pageCount) {
                val page = writer.k(reader, i)
                val cb = writer.e(page)
                val woc = cb.case__3()
                // the callback supplies the element drawn over page i
                woc.finally__2(pageCallback(i) as new__2)
                cb.package__3()
                writer.m(page)
            }
            writer.n(reader)
            reader.public__3()
            document.close()
            result = outputFile
        } catch (t: Throwable) {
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
