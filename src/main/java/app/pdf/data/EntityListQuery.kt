package app.pdf.data

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.recent.RecentEntity
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import com.bumptech.glide.return__2
import db.Database
import executor.CursorColumns

class EntityListQuery(val sql: String, val kind: Int) : Function1<Database, Any?> {

    override fun invoke(database: Database): Any? {
        return when (kind) {
            0 -> {

                val cursor = database.query(sql)
                try {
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
                    val result = ArrayList<PDFEntity>()
                    while (cursor.moveToNext()) {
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
                        result.add(item)
                    }
                    result

                } finally {
                    cursor.close()
                }

            }

            1 -> {

                val cursor = database.query(sql)
                try {
                    val id = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val time = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val visit = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val result = ArrayList<RecentEntity>()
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

            else -> {

                val cursor = database.query(sql)
                try {
                    val id = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val sig_name = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val sig_path = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val sig_bitmap_code = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val time = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val isTimestamp = CursorColumns.getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val result = ArrayList<SignatureEntity>()
                    while (cursor.moveToNext()) {
                        val item = SignatureEntity(
                            id = cursor.getLong(id),
                            sig_name = cursor.getString(sig_name),
                            sig_path = cursor.getString(sig_path),
                            sig_bitmap_code = cursor.getString(sig_bitmap_code),
                            sig_time = cursor.getLong(time),
                            isTimestamp = cursor.getLong(isTimestamp).toInt() != 0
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
