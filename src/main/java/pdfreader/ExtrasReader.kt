package pdfreader

import com.itextpdf.text.pdf.PdfReader

/** Opens the app's PDF files with iText for the PDF jobs. */
object ExtrasReader {

    /** Opens the PDF at [path]; [password] is the file's password, null when it has none. */
    @JvmStatic
    fun openPdf(path: String, password: String?): PdfReader = PdfReader(path, password?.toByteArray())
}
