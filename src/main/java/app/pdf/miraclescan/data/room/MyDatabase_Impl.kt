/*
 * Implements MyDatabase for Room: each DAO is created lazily on first request and then reused,
 * opening is handled by a SchemaValidationDelegate bound to this database, and the same three
 * table-name expressions from return__2.instanceof__3 feed both the invalidation tracker and
 * clearAllTables. No auto-migrations or auto-migration specs are declared, and none of the three
 * DAOs requires type converters.
 */
package app.pdf.miraclescan.data.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.bumptech.glide.return__2
import database.SchemaValidationDelegate
import dalralin.ActionHolder
import kotlin.reflect.KClass
import app.pdf.data.PdfDao
import app.pdf.data.PdfDao_Impl
import androidx.sqlite.SQLiteConnection
import signaturedata.SignatureDao

class MyDatabase_Impl : MyDatabase() {
    /**
     * Each Lazy builds its DAO with this database the first time its accessor is called, so every
     * later call returns that same instance.
     */
    @JvmField
    val _pdfDao: Lazy<PdfDao> = lazy { PdfDao_Impl(this) }

    @JvmField
    val _documentDao: Lazy<ActionHolder> = lazy { ActionHolder(this) }

    @JvmField
    val _signatureDao: Lazy<SignatureDao> = lazy { SignatureDao(this) }

    public override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: SchemaValidationDelegate = SchemaValidationDelegate(this)
        return _openDelegate
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
        val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
        // The tracker gets empty shadow-table and view maps, so only the three names passed after
        // them are watched.
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Returns a new empty list on every call, and the given specs are not read.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationsSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
        return _autoMigrationsSpecsSet
    }

    public override fun clearAllTables() {
        // The false tells Room the tables have no foreign keys to handle while clearing.
        super.performClear(
            false,
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        )
    }

    public override fun pdfDao(): PdfDao {
        return _pdfDao.value
    }

    public override fun dalraLin(): ActionHolder {
        return _documentDao.value
    }

    public override fun signatureDao(): SignatureDao {
        return _signatureDao.value
    }

    /** Lets the open delegate start the invalidation tracker on the opened connection. */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    /**
     * Maps each DAO class to the type converter classes it needs; all three lists are empty.
     */
    public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val daoDependenciesMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        daoDependenciesMap[PdfDao::class] = emptyList()
        daoDependenciesMap[ActionHolder::class] = emptyList()
        daoDependenciesMap[SignatureDao::class] = emptyList()
        return daoDependenciesMap
    }
}
