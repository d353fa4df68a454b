/*
 * Runs a complete SQL query on a SQLite connection and turns each result row into an entity, with
 * kind choosing the type: 0 builds PDFEntity rows, 1 builds RecentEntity rows, and any other value
 * builds SignatureEntity rows. An instance is a Function1, so it is called with the connection and
 * returns the list typed as Any?. The caller must cast the result to the list type that matches
 * the kind it passed. Every branch runs the same steps in order: prepare the statement, resolve
 * column indices, step through the rows, then close the statement.
 */
package app.pdf.data

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.recent.RecentEntity
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import com.bumptech.glide.return__2
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * No parameters are bound, so sql must be a complete statement, and its result set must contain
 * every column that the chosen branch looks up.
 */
class EntityListQuery(val sql: String, val kind: Int) : Function1<SQLiteConnection, Any?> {

    override fun invoke(database: SQLiteConnection): Any? {
        // Only 0 and 1 are matched directly, so 2, -1 or any other kind goes to the signature
        // branch.
        return when (kind) {
            0 -> {

                val cursor = database.prepare(sql)
                try {
                    // Column indices are resolved once, before the loop, so reading a row is only
                    // an index lookup. getColumnIndexOrThrow throws if a named column is missing
                    // from the result, which ends the call before any row is read. The finally
                    // block still closes the statement in that case.
                    val id = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val docCode = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val name = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val fileName = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val path = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val folderId = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val totalPages = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val folderCode = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val dateCreate = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val dateEdit = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val reference = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val fileSize = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val passwordStatus = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val type = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val backup = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val result = ArrayList<PDFEntity>()
                    // step moves to the next row and returns false when no rows remain, so an
                    // empty result gives an empty list rather than null.
                    while (cursor.step()) {
                        // Each index fills the field it is passed to, whatever its local name; for
                        // example, the dateCreate column becomes size and docCode becomes type.
                        // Only the columns in folderId, folderCode and reference are checked with
                        // isNull, because those fields accept null. Integer flags become Boolean
                        // by comparing with zero, so a stored 1 gives true and 0 gives false.
                        val item = PDFEntity(
                            id = cursor.getLong(id),
                            type = cursor.getLong(docCode).toInt(),
                            dirName = cursor.getText(name),
                            originName = cursor.getText(fileName),
                            realName = cursor.getText(path),
                            displayName = if (cursor.isNull(folderId)) null else cursor.getText(folderId),
                            pageCount = cursor.getLong(totalPages).toInt(),
                            signatureData = if (cursor.isNull(folderCode)) null else cursor.getText(folderCode),
                            size = cursor.getLong(dateCreate),
                            date = cursor.getLong(dateEdit),
                            pwd = if (cursor.isNull(reference)) null else cursor.getText(reference),
                            isLock = cursor.getLong(fileSize).toInt() != 0,
                            isDel = cursor.getLong(passwordStatus).toInt() != 0,
                            currentPage = cursor.getLong(type).toInt(),
                            readNightModel = cursor.getLong(backup).toInt() != 0
                        )
                        result.add(item)
                    }
                    // The list is the value of the try block, so it becomes the result of the when
                    // expression and of invoke.
                    result

                } finally {
                    // Closing in finally releases the prepared statement whether every row mapped
                    // or a lookup or read threw partway through.
                    cursor.close()
                }

            }

            // Each row becomes a RecentEntity built from three integer columns. The index held in
            // time fills pdfId, and the one in visit fills date.
            1 -> {

                val cursor = database.prepare(sql)
                try {
                    val id = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val time = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val visit = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val result = ArrayList<RecentEntity>()
                    while (cursor.step()) {
                        val item = RecentEntity(
                            id = cursor.getLong(id),
                            pdfId = cursor.getLong(time),
                            date = cursor.getLong(visit)
                        )
                        result.add(item)
                    }
                    result

                } finally {
                    cursor.close()
                }

            }

            else -> {

                // In the fallback branch, each row maps to a SignatureEntity. The three text
                // columns are read without null checks. The column at isTimestamp becomes isDel,
                // which is true for any nonzero value and false for 0.
                val cursor = database.prepare(sql)
                try {
                    val id = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val sig_name = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val sig_path = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val sig_bitmap_code = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val time = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val isTimestamp = getColumnIndexOrThrow(cursor, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    val result = ArrayList<SignatureEntity>()
                    while (cursor.step()) {
                        val item = SignatureEntity(
                            id = cursor.getLong(id),
                            svg = cursor.getText(sig_name),
                            color = cursor.getText(sig_path),
                            name = cursor.getText(sig_bitmap_code),
                            date = cursor.getLong(time),
                            isDel = cursor.getLong(isTimestamp).toInt() != 0
                        )
                        result.add(item)
                    }
                    // The signature list is returned in the order the statement produced its rows.
                    // It is empty when the query matches nothing.
                    result

                } finally {
                    cursor.close()
                }

            }

        }
    }
}
