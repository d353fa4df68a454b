package signaturedata

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.pdf.data.EntityBinder
import app.pdf.data.EntityListQuery
import app.pdf.data.EntityWriter
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import com.bumptech.glide.return__2
import database.SignatureInsertCallable

/** The signature list's dao: the database and the adapters that [SignatureInsertCallable] applies. */
class SignatureDao(val database: RoomDatabase) {
    val signatureAdapter = EntityWriter(2)
    val signatureDeleteAdapter = EntityBinder(4)
    val signatureUpdateAdapter = EntityBinder(5)

    fun getAll(): List<SignatureEntity> {
        val _sql = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        @Suppress("UNCHECKED_CAST")
        return performBlocking(database, true, false, EntityListQuery(_sql, 2)) as List<SignatureEntity>
    }

    /** Returns the row id of the new entry. */
    fun insert(entity: SignatureEntity): Long =
        performBlocking(database, false, true, SignatureInsertCallable(this, entity, 0)) as Long

    /** Returns the number of rows changed. */
    fun update(entity: SignatureEntity): Int =
        performBlocking(database, false, true, SignatureInsertCallable(this, entity, 1)) as Int

    /** Returns the number of rows removed. */
    fun delete(entity: SignatureEntity): Int =
        performBlocking(database, false, true, SignatureInsertCallable(this, entity, 2)) as Int
}
