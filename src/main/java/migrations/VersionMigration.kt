package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bumptech.glide.return__2

/**
 * The database's schema step from [startVersion] to [endVersion]. [kind] picks the step's statement,
 * which is one of the app's hidden strings.
 */
class VersionMigration(startVersion: Int, endVersion: Int, val kind: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    }
}
