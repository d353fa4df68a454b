package app.pdf.task

import android.content.Context
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileOutputStream
import javax.imageio.ImageIO

/** Input files for the PDF job tests, and readers of what the jobs write. */
object TestPdfs {
    /** A PDF where the app keeps [dirName]'s files, one page per marker (the page's text); its entity. */
    fun source(context: Context, dirName: String, vararg markers: String, pwd: String? = null): PDFEntity {
        val name = markers.joinToString("") + ".pdf"
        val file = File(context.getExternalFilesDir(null), "$dirName/$name").apply { parentFile!!.mkdirs() }
        val document = Document()
        val writer = PdfWriter.getInstance(document, FileOutputStream(file))
        if (pwd != null) {
            writer.setEncryption(pwd.toByteArray(), pwd.toByteArray(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
        }
        document.open()
        markers.forEachIndexed { i, marker ->
            if (i > 0) document.newPage()
            document.add(Paragraph(marker))
        }
        document.close()
        return PDFEntity(
            id = 1, type = 0, dirName = dirName, originName = name, realName = name, displayName = name,
            pageCount = markers.size, size = file.length(), pwd = pwd
        )
    }

    /** The text of each page of [file], opened with [pwd]. */
    fun texts(file: File, pwd: String? = null): List<String> {
        val reader = PdfReader(file.path, pwd?.toByteArray())
        return (1..reader.numberOfPages).map { PdfTextExtractor.getTextFromPage(reader, it).trim() }.also { reader.close() }
    }

    /** How many image XObjects each page of [file] draws. */
    fun imageCounts(file: File, pwd: String? = null): List<Int> {
        val reader = PdfReader(file.path, pwd?.toByteArray())
        return (1..reader.numberOfPages).map { page ->
            val xObjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES)?.getAsDict(PdfName.XOBJECT)
            xObjects?.keys?.count {
                (PdfReader.getPdfObject(xObjects.get(it)) as PdfDictionary).getAsName(PdfName.SUBTYPE) == PdfName.IMAGE
            } ?: 0
        }.also { reader.close() }
    }

    /** A picture file of [width] x [height] pixels in [format] ("png", "jpg"). */
    fun picture(file: File, width: Int, height: Int, format: String = "png"): File {
        file.parentFile!!.mkdirs()
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, file)
        return file
    }
}
