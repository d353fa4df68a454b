package app.pdf.task

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.merge.MergeSortActivity
import com.itextpdf.text.finally_
import com.itextpdf.text.implements_
import com.itextpdf.text.transient__2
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
            val pageSize = transient__2.public__3
            val pageSize1 = implements_(pageSize.extends__3(), pageSize.public__3())
            pageSize1.e = com.itextpdf.text.native__2(0, 0, 0, 0)
            val document = finally_(pageSize1, 0f, 0f, 0f, 0f)
            val writer = AppHelpers.createPdfWriter(document, output, null)
            document.open()
            for (pdfEntity in files) {
                val reader = ExtrasReader.openPdf(
                    PdfFileCache.getEntityPath(activity, pdfEntity),
                    pdfEntity.pwd
                )
                val pageNum = reader.abstract__3.class__3()
                for (page in 1..pageNum) {
                    val pageFull = writer.k(reader, page)
                    writer.m(pageFull)
                }
                writer.n(reader)
                reader.public__3()
            }
            document.close()
            return resultFile
        } catch (t: Throwable) {
            return null
        }
    }
}
