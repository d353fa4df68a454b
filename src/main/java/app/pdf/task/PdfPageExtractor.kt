package app.pdf.task

import android.app.Activity
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.proxy.AppHelpers
import app.util2.PdfFileCache
import com.itextpdf.text.finally_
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
                PdfFileCache.getFilesDirOrThrow(
                        activity
                ), entity.dirName
        )
        val newPdf = File(parent, System.currentTimeMillis().toString() + ".pdf")
        try {
            val path =
                    PdfFileCache.getEntityPath(activity, entity)
            val reader = ExtrasReader.openReader(path, entity.pwd)
            val document = finally_()
            val writer =
                    AppHelpers.createPdfWriter(
                            document,
                            FileOutputStream(newPdf),
                            entity.pwd
                    )

            document.public__3()
            for (i in pageNumbers) {
                if (i >= 0 && i < entity.pageCount) {
                    writer.m(writer.k(reader, i + 1))
                }
            }
            writer.n(reader)
            reader.public__3()
            document.close()
            return newPdf
        } catch (e: Throwable) {
            return null
        }
    }
}
