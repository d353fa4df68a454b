/*
 * Lazily builds one Room MyDatabase on first call and returns that cached instance afterward,
 * registering the schema 1 to 2 migration.
 */
package database

import android.content.Context
import app.pdf.miraclescan.data.room.MyDatabase
import androidx.room.Room
import migrations.VersionMigration
import com.bumptech.glide.return__2

object DatabaseHolder {
    private var instance: MyDatabase? = null

    private val migration_1_2 = VersionMigration(1, 2, 7)

    @Synchronized
    fun getDatabase(context: Context): MyDatabase {
        // An existing instance returns at once; @Synchronized keeps concurrent first callers from
        // building two databases.
        instance?.let { return it }

        instance = Room.databaseBuilder(context, MyDatabase::class.java,
             return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        ).addMigrations(
            migration_1_2
        ).build()
        return instance!!
    }

}
