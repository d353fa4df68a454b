package app.pdf.data

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import com.bumptech.glide.return__2

/** The reads and writes of the PDF table. */
interface PdfDao {
    fun getAll(): List<PDFEntity>

    fun findById(id: Long): PDFEntity?

    /** Returns the row id of the new entry. */
    fun insert(entity: PDFEntity): Long

    /** Returns the number of rows changed. */
    fun update(entity: PDFEntity): Int

    /** Returns the number of rows removed. */
    fun delete(entity: PDFEntity): Int
}

/** Implementation of the dao */
class PdfDao_Impl(
    val __db: RoomDatabase,
) : PdfDao {

    val pdfAdapter: EntityWriter = EntityWriter(0)

    val pdfDeleteAdapter: EntityBinder = EntityBinder(0)

    val pdfInsertAdapter: EntityBinder = EntityBinder(1)

    override fun findById(id: Long): PDFEntity? {
        val _sql = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        return performBlocking(__db, true, false, EntityQuery(_sql, id, 0)) as PDFEntity?
    }

    override fun getAll(): List<PDFEntity> {
        val _sql = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        @Suppress("UNCHECKED_CAST")
        return performBlocking(__db, true, false, EntityListQuery(_sql, 0)) as List<PDFEntity>
    }

    override fun insert(entity: PDFEntity): Long =
        performBlocking(__db, false, true, DaoCallback(this, entity, 0)) as Long

    override fun update(entity: PDFEntity): Int =
        performBlocking(__db, false, true, DaoCallback(this, entity, 1)) as Int

    override fun delete(entity: PDFEntity): Int =
        performBlocking(__db, false, true, DaoCallback(this, entity, 2)) as Int
}
