/*
 * Builds a PDF from a list of image files, one image per A4 page, and returns the new file or null
 * if anything throws. It creates a timestamp-named folder under the app's external files
 * directory, writes the PDF there, and reads a page margin from the default MMKV store. As each
 * image is added, its source file is moved into that same folder; images that ImageFactory cannot
 * create are skipped and left in place.
 */
package app.pdf.task

import app.pdf.miraclescan.ui.picture.PictureEditActivity
import com.bumptech.glide.return__2
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.PageSize
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter
import com.tencent.mmkv.MMKV
import image.ImageFactory
import java.io.File
import java.io.FileOutputStream

class ImagesToPdfConverter(
    private val activity: PictureEditActivity,
    private val imagePaths: ArrayList<String>
) {
    suspend fun convert(): File? {
        try {
            // The folder and the PDF name each take their own currentTimeMillis call, so the two
            // numbers can differ.
            val parent = File(activity.getExternalFilesDir(null), System.currentTimeMillis().toString())
            if (!parent.exists()) {
                parent.mkdir()
            }
            val newPdf = File(parent, System.currentTimeMillis().toString() + ".pdf")

            val margin =
                    MMKV.defaultMMKV()
                            .decodeFloat(
                                    return__2.instanceof__3(
                                            ByteArray(0),
                                            ByteArray(0)
                                    )
                            )

            val pageSize = PageSize.A4
            val pageWidth = pageSize.width
            val pageHeight = pageSize.height
            val pageRect = Rectangle(pageWidth, pageHeight)
            // Alpha 0 makes the page background fully transparent.
            pageRect.backgroundColor = BaseColor(0, 0, 0, 0)
            // The same margin is used on all four sides; A4 is 595 by 842 points, so a margin of
            // 36 leaves a 523 by 770 content area.
            val document = Document(
                pageRect,
                margin,
                margin,
                margin,
                margin
            )

            val fileOutputStream = FileOutputStream(newPdf)
            var pdfVersion = PdfWriter.VERSION_1_4
            // Attach a writer to the output file
            PdfWriter.getInstance(document, fileOutputStream)
            document.open()
            var count = 0
            for (i in imagePaths) {
                val image = ImageFactory.createImage(i, pageRect, margin) ?: continue
                // count only includes images actually added, and setPageCount below receives it.
                count++
                document.newPage()
                document.add(image)
                val second = File(i)
                second.renameTo(File(parent, second.name))
            }
            document.setPageCount(count)
            document.close()
            return newPdf
        } catch (e: Throwable) {
            return null
        }
    }
}
