package app.pdf.task

import com.itextpdf.text.implements_
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.T
import pdfreader.ExtrasReader

class PdfPageSizeReader(
    private val path: String,
    private val password: String,
    private val pageIndex: Int
) {
    suspend fun read(): implements_? {
        return try {
            val reader = ExtrasReader.openReader(
                path,
                password
            )
            val pdf = reader.abstract__3
            val dict = T.volatile__3(pdf.new__3(pageIndex)) as PdfDictionary
            pdf.else__3(pageIndex)
            val rect = T.finally__2(dict.getAsArray(PdfName.MEDIABOX))
            reader.public__3()
            rect
        } catch (e: Exception) {
            null
        }
    }
}
