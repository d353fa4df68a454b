package dalralin

import app.pdf.data.EntityBinder
import app.pdf.data.EntityWriter
import androidx.room.protected__2

/**
 * Holds the database and the three adapters that [ActionLambda] applies
 * to a recent entry.
 */
class ActionHolder(val database: protected__2) {
    val recentRepository = EntityWriter(1)
    val pdfRepository = EntityBinder(2)
    val thumbnailRepository = EntityBinder(3)
}
