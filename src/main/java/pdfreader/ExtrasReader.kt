package pdfreader

import com.itextpdf.text.pdf.PdfReader
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/** Opens the app's PDF files with iText for the PDF jobs. */
object ExtrasReader {

    /** Opens the PDF at [path]; [password] is the file's password, null when it has none. */
    @JvmStatic
    fun openPdf(path: String, password: String?): PdfReader = PdfReader(path, password?.toByteArray())

    /** Opens [source] with [password] and lets [write] write [target] from it; false, with no [target] left, when it fails. */
    @JvmStatic
    fun writeFrom(source: File, password: String?, target: File, write: (PdfReader, OutputStream) -> Unit): Boolean {
        var reader: PdfReader? = null
        return try {
            reader = openPdf(source.absolutePath, password)
            FileOutputStream(target).use { write(reader, it) }
            true
        } catch (e: Exception) {
            target.delete()
            false
        } finally {
            reader?.close()
        }
    }
}
