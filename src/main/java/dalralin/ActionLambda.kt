package dalralin

import app.pdf.miraclescan.data.room.recent.RecentEntity
import androidx.sqlite.SQLiteConnection

/**
 * Lambda that captures {@code owner}, {@code entity}, and a
 * {@code kind} selector. Invoking it applies the matching adapter of
 * {@code owner} to the given database and the entity, returning its result.
 */
class ActionLambda(
    val owner: ActionHolder,
    val entity: RecentEntity,
    val kind: Int
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(db: SQLiteConnection): Any? {
        return when (kind) {
            0 -> owner.thumbnailRepository.handle(db, entity)
            1 -> owner.recentRepository.insertAndReturnId(db, entity)
            else -> owner.pdfRepository.handle(db, entity)
        }
    }
}
