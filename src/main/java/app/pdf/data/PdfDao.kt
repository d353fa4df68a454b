package app.pdf.data

import androidx.room.protected__2
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import com.bumptech.glide.return__2
import dbutil.ImageFactory

/** Implementation of the dao */
class PdfDao_Impl(
    val __db: protected__2,
) {

    val pdfAdapter: EntityWriter = EntityWriter(0)

    val pdfDeleteAdapter: EntityBinder = EntityBinder(0)

    val pdfInsertAdapter: EntityBinder = EntityBinder(1)

    fun findById(id: Long): PDFEntity? {
        val _sql = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        return ImageFactory.performBlocking(__db, true, false, QueryBlock(_sql, id, 0)) as PDFEntity?
    }
}
