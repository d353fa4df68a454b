package app.pdf.task

import pdfreader.ExtrasReader

class PdfPageCountTask(
    private val path: String
) {
    suspend fun runTask(): Int {
        try {
            val reader = ExtrasReader.openPdf(path, null)
            val pageNum = reader.abstract__3.class__3()
            reader.public__3()
            return pageNum
        } catch (e: Exception) {
            return 0
        }
    }
}
