package app.pdf.data

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.recent.RecentEntity
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import dbwrite.QueryWriter
import statement.Cursor2

// Type 0 writes PDF entities, 1 recent entities, anything else signature entities.
class EntityWriter(val type: Int) : QueryWriter<Any>() {
    override fun getTableName(): String {
        return when (type) {
            0 -> com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            1 -> com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            else -> com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        }
    }

    override fun bindValues(cursor: Cursor2, entity: Any) {
        when (type) {
            0 -> {
                entity as PDFEntity
                cursor.bindLong(1, entity.id)
                cursor.bindLong(2, entity.type)
                cursor.bindString(3, entity.dirName)
                cursor.bindString(4, entity.originName)
                cursor.bindString(5, entity.realName)

                if (entity.displayName == null) {
                    cursor.bindNull(6)
                } else {
                    cursor.bindString(6, entity.displayName)
                }

                cursor.bindLong(7, entity.pageCount)

                if (entity.signatureData == null) {
                    cursor.bindNull(8)
                } else {
                    cursor.bindString(8, entity.signatureData)
                }

                cursor.bindLong(9, entity.size)
                cursor.bindLong(10, entity.date)

                if (entity.pwd == null) {
                    cursor.bindNull(11)
                } else {
                    cursor.bindString(11, entity.pwd)
                }

                cursor.bindLong(12, (if (entity.isLock) 1 else 0).toLong())
                cursor.bindLong(13, (if (entity.isDel) 1 else 0).toLong())
                cursor.bindLong(14, entity.currentPage)
                cursor.bindLong(15, (if (entity.readNightModel) 1 else 0).toLong())
            }

            1 -> {
                entity as RecentEntity
                cursor.bindLong(1, entity.id)
                cursor.bindLong(2, entity.pdfId)
                cursor.bindLong(3, entity.date)
            }

            else -> {
                entity as SignatureEntity
                cursor.bindLong(1, entity.id)
                cursor.bindString(2, entity.svg)
                cursor.bindString(3, entity.color)
                cursor.bindString(4, entity.name)
                cursor.bindLong(5, entity.date)
                cursor.bindLong(6, (if (entity.isDel) 1 else 0).toLong())
            }
        }
    }
}
