package database

import androidx.sqlite.SQLiteConnection
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import signaturedata.SignatureDao

/**
 * Runs one write of [entity] through the adapters of [dao]: kind 0 inserts (returns the row id),
 * 1 updates, anything else deletes (both return the number of rows).
 */
class SignatureInsertCallable(
    val dao: SignatureDao,
    val entity: SignatureEntity,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (kind) {
            0 -> dao.signatureAdapter.insertAndReturnId(connection, entity)
            1 -> dao.signatureUpdateAdapter.handle(connection, entity)
            else -> dao.signatureDeleteAdapter.handle(connection, entity)
        }
    }
}
