/*
 * Binds a PDF, recent or signature row into a prepared delete or update statement, with the entity
 * type and column set chosen by the kind fixed at construction. Room takes the SQL from
 * createQuery and then calls bind for each entity, so the placeholder indexes bound here must
 * follow that query's order. In PdfDao_Impl, kind 0 serves deletes and kind 1 serves updates
 * through DaoCallback.
 */
package app.pdf.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.recent.RecentEntity
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import com.bumptech.glide.return__2

/**
 * kind:
 *  0, 1     [PDFEntity]
 *  2, 3     [RecentEntity]
 *  4, else  [SignatureEntity]
 *
 * Kinds 0, 2 and 4 bind only the id; the others bind every column, then the id again.
 */
class EntityBinder(val kind: Int) : EntityDeleteOrUpdateAdapter<Any?>() {

    /**
     * Each branch casts to its kind's entity type, so passing another type or null makes the cast
     * throw before anything is bound.
     */
    override fun bind(statement: SQLiteStatement, entity: Any?) {
        when (kind) {
            0 -> {
                val e = entity as PDFEntity
                statement.bindLong(1, e.id)
            }
            1 -> {
                val e = entity as PDFEntity
                statement.bindLong(1, e.id)
                statement.bindLong(2, e.type.toLong())
                statement.bindText(3, e.dirName)
                statement.bindText(4, e.originName)
                statement.bindText(5, e.realName)
                val displayName = e.displayName
                // displayName, signatureData and pwd are nullable, so each one is bound with
                // either bindNull or bindText, while the other text columns are bound directly.
                if (displayName == null) statement.bindNull(6) else statement.bindText(6, displayName)
                statement.bindLong(7, e.pageCount.toLong())
                val signatureData = e.signatureData
                if (signatureData == null) statement.bindNull(8) else statement.bindText(8, signatureData)
                statement.bindLong(9, e.size)
                statement.bindLong(10, e.date)
                val pwd = e.pwd
                if (pwd == null) statement.bindNull(11) else statement.bindText(11, pwd)
                // Booleans are stored as integers, so isLock true binds 1L at index 12 and false
                // binds 0L.
                statement.bindLong(12, if (e.isLock) 1L else 0L)
                statement.bindLong(13, if (e.isDel) 1L else 0L)
                statement.bindLong(14, e.currentPage.toLong())
                statement.bindLong(15, if (e.readNightModel) 1L else 0L)
                // Index 16 is the id again, for the row match after the 15 column slots, so an
                // entity with id 7 binds 7 at both 1 and 16.
                statement.bindLong(16, e.id)
            }
            2 -> {
                val e = entity as RecentEntity
                statement.bindLong(1, e.id)
            }
            3 -> {
                val e = entity as RecentEntity
                statement.bindLong(1, e.id)
                statement.bindLong(2, e.pdfId)
                statement.bindLong(3, e.date)
                // Recent rows follow the same layout: three columns, then the id at 4.
                statement.bindLong(4, e.id)
            }
            4 -> {
                val e = entity as SignatureEntity
                statement.bindLong(1, e.id)
            }
            else -> {
                val e = entity as SignatureEntity
                statement.bindLong(1, e.id)
                statement.bindText(2, e.svg)
                statement.bindText(3, e.color)
                statement.bindText(4, e.name)
                statement.bindLong(5, e.date)
                statement.bindLong(6, if (e.isDel) 1L else 0L)
                // Signature rows have six columns, so the id repeats at 7.
                statement.bindLong(7, e.id)
            }
        }
    }

    /**
     * Each kind has its own query text, which must hold exactly the placeholders that bind fills
     * for that kind.
     */
    override fun createQuery(): String = when (kind) {
        0 -> return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        1 -> return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        2 -> return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        3 -> return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        4 -> return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        else -> return__2.instanceof__3(byteArrayOf(), byteArrayOf())
    }
}
