package dalralin

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.pdf.data.EntityBinder
import app.pdf.data.EntityListQuery
import app.pdf.data.EntityQuery
import app.pdf.data.EntityWriter
import app.pdf.miraclescan.data.room.recent.RecentEntity
import com.bumptech.glide.return__2

/**
 * The recent list's dao: holds the database and the three adapters that [ActionLambda] applies
 * to a recent entry.
 */
class ActionHolder(val database: RoomDatabase) {
    val recentRepository = EntityWriter(1)
    val pdfRepository = EntityBinder(2)
    val thumbnailRepository = EntityBinder(3)

    fun getAll(): List<RecentEntity> {
        val _sql = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        @Suppress("UNCHECKED_CAST")
        return performBlocking(database, true, false, EntityListQuery(_sql, 1)) as List<RecentEntity>
    }

    fun findByPdfId(pdfId: Long): List<RecentEntity> {
        val _sql = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        @Suppress("UNCHECKED_CAST")
        return performBlocking(database, true, false, EntityQuery(_sql, pdfId, 1)) as List<RecentEntity>
    }

    /** Returns the row id of the new entry. */
    fun insert(entity: RecentEntity): Long =
        performBlocking(database, false, true, ActionLambda(this, entity, 1)) as Long

    /** Returns the number of rows changed. */
    fun update(entity: RecentEntity): Int =
        performBlocking(database, false, true, ActionLambda(this, entity, 0)) as Int

    /** Returns the number of rows removed. */
    fun delete(entity: RecentEntity): Int =
        performBlocking(database, false, true, ActionLambda(this, entity, 2)) as Int
}
