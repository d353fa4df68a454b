package app.pdf.data

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.recent.RecentEntity
import com.bumptech.glide.return__2
import db.Database
import executor.CursorColumns

class EntityQuery(val sql: String, val key: Long, val kind: Int) : Function1<Database, Any?> {

    override fun invoke(database: Database): Any? {
        return when (kind) {
            0 -> {
                val key = key
                val cursor = database.query(sql)
                var result: Any? = null
                try {
                    cursor.bindLong(1, key)
                    val id = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val docCode = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val name = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val fileName = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val path = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val folderId = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val totalPages = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val folderCode = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val dateCreate = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val dateEdit = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val reference = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val fileSize = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val passwordStatus = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val type = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val backup = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    if (cursor.moveToNext()) {
                        val item = PDFEntity(
                            id = cursor.getLong(id),
                            docCode = cursor.getLong(docCode).toInt(),
                            name = cursor.getString(name),
                            fileName = cursor.getString(fileName),
                            path = cursor.getString(path),
                            folderId = if (cursor.isNull(folderId)) null else cursor.getString(folderId),
                            totalPages = cursor.getLong(totalPages).toInt(),
                            folderCode = if (cursor.isNull(folderCode)) null else cursor.getString(folderCode),
                            dateCreate = cursor.getLong(dateCreate),
                            dateEdit = cursor.getLong(dateEdit),
                            reference = if (cursor.isNull(reference)) null else cursor.getString(reference),
                            fileSize = cursor.getLong(fileSize).toInt() != 0,
                            isEncrypted = cursor.getLong(passwordStatus).toInt() != 0,
                            protectionType = cursor.getLong(type).toInt(),
                            isBackup = cursor.getLong(backup).toInt() != 0
                        )
                        result = item

                    }
                    result

                } finally {
                    cursor.close()
                }

            }

            else -> {
                val key = key
                val cursor = database.query(sql)
                val result = ArrayList<RecentEntity>()
                try {
                    cursor.bindLong(1, key)
                    val id = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val time = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val visit = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    while (cursor.moveToNext()) {
                        val item = RecentEntity(
                            id = cursor.getLong(id),
                            recentTime = cursor.getLong(time),
                            visitTime = cursor.getLong(visit)
                        )
                        result.add(item)
                    }
                    result
                } finally {
                    cursor.close()
                }
            }
        }
    }

}
