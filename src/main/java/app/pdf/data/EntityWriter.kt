/*
 * Binds one Room entity's fields to a prepared insert statement, with the integer type choosing
 * both the statement text and the entity class that is read. Room asks createQuery for the
 * statement, then calls bind for each entity before running it, so the positions used in bind must
 * match the placeholders of the statement chosen for the same type.
 */
package app.pdf.data

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.recent.RecentEntity
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

// Type 0 writes PDF entities, 1 recent entities, anything else signature entities.
class EntityWriter(val type: Int) : EntityInsertAdapter<Any>() {
    override fun createQuery(): String {
        return when (type) {
            0 -> com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            1 -> com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            else -> com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Positions are 1-based. The entity is cast to the class for the current type, so passing any
     * other class throws ClassCastException; for example, type 7 expects a SignatureEntity.
     */
    override fun bind(cursor: SQLiteStatement, entity: Any) {
        when (type) {
            0 -> {
                entity as PDFEntity
                cursor.bindLong(1, entity.id)
                cursor.bindLong(2, entity.type.toLong())
                cursor.bindText(3, entity.dirName)
                cursor.bindText(4, entity.originName)
                cursor.bindText(5, entity.realName)

                // Nullable text columns get bindNull instead of text, because bindText takes a
                // non-null String.
                if (entity.displayName == null) {
                    cursor.bindNull(6)
                } else {
                    cursor.bindText(6, entity.displayName!!)
                }

                cursor.bindLong(7, entity.pageCount.toLong())

                if (entity.signatureData == null) {
                    cursor.bindNull(8)
                } else {
                    cursor.bindText(8, entity.signatureData!!)
                }

                cursor.bindLong(9, entity.size)
                cursor.bindLong(10, entity.date)

                if (entity.pwd == null) {
                    cursor.bindNull(11)
                } else {
                    cursor.bindText(11, entity.pwd!!)
                }

                // Booleans are stored as integers, with true as 1 and false as 0.
                cursor.bindLong(12, (if (entity.isLock) 1 else 0).toLong())
                cursor.bindLong(13, (if (entity.isDel) 1 else 0).toLong())
                cursor.bindLong(14, entity.currentPage.toLong())
                cursor.bindLong(15, (if (entity.readNightModel) 1 else 0).toLong())
            }

            // Recent rows take three long values: id, pdfId and date.
            1 -> {
                entity as RecentEntity
                cursor.bindLong(1, entity.id)
                cursor.bindLong(2, entity.pdfId)
                cursor.bindLong(3, entity.date)
            }

            else -> {
                // Signature rows bind svg, color and name as non-null text, and isDel as 1 or 0.
                entity as SignatureEntity
                cursor.bindLong(1, entity.id)
                cursor.bindText(2, entity.svg)
                cursor.bindText(3, entity.color)
                cursor.bindText(4, entity.name)
                cursor.bindLong(5, entity.date)
                cursor.bindLong(6, (if (entity.isDel) 1 else 0).toLong())
            }
        }
    }
}
