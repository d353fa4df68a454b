/*
 * Supplies Room with the schema callbacks for a version 2 database of three tables. It creates and
 * drops those tables, starts invalidation tracking on open, removes FTS sync triggers before a
 * migration, and checks that each table on disk matches the layout the entities expect. Room
 * decides the call order: createAllTables builds a fresh file, onPreMigrate and onPostMigrate
 * bracket a version change with onValidateSchema between them, and onOpen runs when a connection
 * opens. Every SQL statement, table name, column name, column type and identity hash here is a
 * string returned by return__2.instanceof__3 rather than a literal.
 */
package database

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.pdf.miraclescan.data.room.MyDatabase_Impl
import com.bumptech.glide.return__2

/**
 * Passes Room the schema version 2 and two identity hash strings, which Room compares with the
 * hash stored in the file to catch a schema change that came without a version bump. The database
 * reference is kept only so onOpen can reach its invalidation tracker.
 */
class SchemaValidationDelegate(
    val database: MyDatabase_Impl,
) : RoomOpenDelegate(
    2,
    return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
    return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
) {
    /**
     * Runs five statements in the order shown on an empty database. If one fails, execSQL throws
     * and the later statements never run, so their order matters when one depends on another.
     */
    override fun createAllTables(db: SQLiteConnection) {
        db.execSQL(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        db.execSQL(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        db.execSQL(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        db.execSQL(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        db.execSQL(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Runs when a connection opens.
     */
    override fun onOpen(db: SQLiteConnection) {
        // Registers the tracking tables and triggers on this connection so observers of the three
        // tables are told about writes; without it, queries that watch these tables would not be
        // notified of changes.
        database.initInvalidationTracker(db)
    }

    /**
     * Runs before any migration step.
     */
    override fun onPreMigrate(db: SQLiteConnection) {
        // Removes the triggers that keep FTS tables in sync, so a migration can alter or drop
        // tables without stale triggers still pointing at them.
        dropFtsSyncTriggers(db)
    }

    /**
     * Left empty on purpose: nothing beyond createAllTables has to happen when the file is first
     * created.
     */
    override fun onCreate(db: SQLiteConnection) {
    }

    // Compares the expected table info of each entity with the one read from the database
    override fun onValidateSchema(db: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Expected columns of the PDFEntity table, keyed by column name. A second put with the
        // same key would silently replace the earlier column and leave the expected table one
        // column short, so each key must match its column's name and be distinct.
        val _columnsPdfEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, notNull, primary-key position, default value and
        // creation source. Position 1 makes this the first and only primary-key column, since
        // every other column here has 0. The default is null and the source is 1.
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                1,
                null,
                1,
            )
        )
        // A non-null column outside the primary key. Most of the fifteen PDFEntity columns share
        // this shape.
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        // Non-null is false here, so the stored column must allow NULL. A NOT NULL column on disk
        // would make the table comparison fail.
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                false,
                0,
                null,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                false,
                0,
                null,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        // The last nullable column in this table. The columns that follow are non-null again.
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                false,
                0,
                null,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        // An empty set means the table is expected to have no foreign keys. One on disk would
        // cause a mismatch.
        val _foreignKeysPdfEntity: MutableSet<Nothing> = mutableSetOf()
        // Empty as well, so no indices are expected on this table.
        val _indicesPdfEntity: MutableSet<Nothing> = mutableSetOf()
        // Combines the table name with the three collections into the layout the entity requires.
        val _infoPdfEntity: TableInfo =
            TableInfo(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), _columnsPdfEntity, _foreignKeysPdfEntity,
                _indicesPdfEntity)
        // Reads the live layout from the connection. If the table is missing, the read finds no
        // columns, so the comparison below fails rather than throwing.
        val _existingPdfEntity: TableInfo =
            TableInfo.read(db,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
        // Compares name, columns, foreign keys and indices. The first table that differs ends
        // validation at once, so later tables go unchecked.
        if (!_infoPdfEntity.equals(_existingPdfEntity)) {
            // The message is the entity label and a newline, then " Expected:" and a newline, the
            // expected layout, a newline, " Found:" and a newline, and then the live layout.
            // trimMargin drops the leading blank line of each raw string but keeps the bar-only
            // last line as an empty line.
            return RoomOpenDelegate.ValidationResult(
                false,
                "PDFEntity(app.pdf.miraclescan.data.room.pdf.PDFEntity).\n" + """
            | Expected:
            |""".trimMargin() + _infoPdfEntity + """
            |
            | Found:
            |""".trimMargin() + _existingPdfEntity)
        }
        // Expected columns of the RecentEntity table, built the same way: three non-null columns.
        val _columnsRecentEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Primary-key position 1 makes this the single key column of RecentEntity.
        _columnsRecentEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                1,
                null,
                1,
            )
        )
        _columnsRecentEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsRecentEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        // No foreign keys and no indices are expected for RecentEntity.
        val _foreignKeysRecentEntity: MutableSet<Nothing> = mutableSetOf()
        val _indicesRecentEntity: MutableSet<Nothing> = mutableSetOf()
        // Expected RecentEntity layout, compared with the live table just below.
        val _infoRecentEntity: TableInfo =
            TableInfo(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), _columnsRecentEntity,
                _foreignKeysRecentEntity, _indicesRecentEntity)
        // Live RecentEntity layout. A missing table reads back with no columns.
        val _existingRecentEntity: TableInfo =
            TableInfo.read(db,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
        // Runs only if PDFEntity matched. A mismatch here stops before SignatureEntity is checked.
        if (!_infoRecentEntity.equals(_existingRecentEntity)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "RecentEntity(app.pdf.miraclescan.data.room.recent.RecentEntity).\n" + """
            | Expected:
            |""".trimMargin() + _infoRecentEntity + """
            |
            | Found:
            |""".trimMargin() + _existingRecentEntity)
        }
        // Expected columns of the SignatureEntity table: six non-null columns.
        val _columnsSignatureEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Position 1 again marks the sole primary-key column.
        _columnsSignatureEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                1,
                null,
                1,
            )
        )
        _columnsSignatureEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsSignatureEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsSignatureEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsSignatureEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        _columnsSignatureEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            TableInfo.Column(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                true,
                0,
                null,
                1,
            )
        )
        // Neither foreign keys nor indices are expected for SignatureEntity.
        val _foreignKeysSignatureEntity: MutableSet<Nothing> = mutableSetOf()
        val _indicesSignatureEntity: MutableSet<Nothing> = mutableSetOf()
        // Expected SignatureEntity layout.
        val _infoSignatureEntity: TableInfo =
            TableInfo(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), _columnsSignatureEntity,
                _foreignKeysSignatureEntity, _indicesSignatureEntity)
        // Live SignatureEntity layout read from the same connection.
        val _existingSignatureEntity: TableInfo =
            TableInfo.read(db,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
        // The last comparison. Its failure message uses the same layout as the other two tables.
        if (!_infoSignatureEntity.equals(_existingSignatureEntity)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "SignatureEntity(app.pdf.miraclescan.data.room.signature.SignatureEntity).\n" + """
            | Expected:
            |""".trimMargin() + _infoSignatureEntity + """
            |
            | Found:
            |""".trimMargin() + _existingSignatureEntity)
        }
        // Reached only when all three tables match. A valid result carries no message, hence null.
        return RoomOpenDelegate.ValidationResult(true, null)
    }

    /**
     * Drops the three tables one statement each, for example when Room rebuilds the file instead
     * of migrating it. createAllTables then rebuilds them.
     */
    override fun dropAllTables(db: SQLiteConnection) {
        db.execSQL(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        db.execSQL(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        db.execSQL(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Left empty: nothing has to be restored after a migration finishes.
     */
    override fun onPostMigrate(db: SQLiteConnection) {
    }
}
