package app.pdf.task

import app.pdf.miraclescan.ui.picture.PictureEditActivity
import com.bumptech.glide.return__2
import com.itextpdf.text.finally_
import com.itextpdf.text.implements_
import com.itextpdf.text.native__2
import com.itextpdf.text.pdf.d0_2
import com.itextpdf.text.pdf.x_2
import com.itextpdf.text.transient__2
import com.tencent.mmkv.MMKV
import imaging.ImageFactory
import java.io.File
import java.io.FileOutputStream

class ImagesToPdfConverter(
    private val activity: PictureEditActivity,
    private val imagePaths: ArrayList<String>
) {
    suspend fun convert(): File? {
        try {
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

            val pageSize = transient__2.public__3
            val pageWidth = pageSize.extends__3()
            val pageHeight = pageSize.public__3()
            val pageRect = implements_(pageWidth, pageHeight)
            pageRect.e = native__2(0, 0, 0, 0)
            val document = finally_(
                pageRect,
                margin,
                margin,
                margin,
                margin
            )

            val fileOutputStream = FileOutputStream(newPdf)
            var pdfVersion = d0_2.C0
            val docListener = x_2()
            // Register the listener on the document and attach a writer to the output file
            document.catch__3(docListener)
            docListener.new__3(d0_2(docListener, fileOutputStream))
            document.public__3()
            var count = 0
            for (i in imagePaths) {
                val image = ImageFactory.World(i, pageRect, margin) ?: continue
                count++
                document.return__3()
                document.native__3(image)
                val second = File(i)
                second.renameTo(File(parent, second.name))
            }
            document.package__3(count)
            document.close()
            return newPdf
        } catch (e: Throwable) {
            return null
        }
    }
}
