/*
 * Opens the PDF at path without a password and returns its page count, or 0 when opening or
 * reading throws an Exception.
 */
package app.pdf.task

import pdfreader.ExtrasReader

class PdfPageCountTask(
    private val path: String
) {
    suspend fun runTask(): Int {
        try {
            val reader = ExtrasReader.openPdf(path, null)
            val pageNum = reader.numberOfPages
            reader.close()
            return pageNum
        } catch (e: Exception) {
            return 0
        }
    }
}
