package dalralin

import app.pdf.miraclescan.data.room.recent.RecentEntity
import connection.Database

/**
 * Lambda that captures {@code owner}, {@code entity}, and a
 * {@code kind} selector. Invoking it applies the matching adapter of
 * {@code owner} to the given database and the entity, returning its result.
 */
class ActionLambda(
    val owner: ActionHolder,
    val entity: RecentEntity,
    val kind: Int
) : Function1<Database, Any?> {
    override fun invoke(db: Database): Any? {
        return when (kind) {
            0 -> owner.thumbnailRepository.remove(db, entity)
            1 -> owner.recentRepository.write(db, entity)
            else -> owner.pdfRepository.remove(db, entity)
        }
    }
}
