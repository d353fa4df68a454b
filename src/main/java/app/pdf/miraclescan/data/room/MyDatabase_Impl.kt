package app.pdf.miraclescan.data.room

import androidx.room.InvalidationTracker
import androidx.room.implements_
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.bumptech.glide.return__2
import database.DaoInitializer
import database.SchemaValidationDelegate
import dalralin.ActionHolder
import kotlin.reflect.KClass
import lazyinit.LazyFactory
import lazyinit.LazyValue2
import app.pdf.data.PdfDao
import signaturedata.SignatureDao

class MyDatabase_Impl : MyDatabase() {
    @JvmField
    val _pdfDao: LazyValue2<PdfDao> = LazyFactory.lazy(DaoInitializer(this, 0))

    @JvmField
    val _documentDao: LazyValue2<ActionHolder> = LazyFactory.lazy(DaoInitializer(this, 1))

    @JvmField
    val _signatureDao: LazyValue2<SignatureDao> = LazyFactory.lazy(DaoInitializer(this, 2))

    public override fun createOpenDelegate(): implements_ {
        val _openDelegate: SchemaValidationDelegate = SchemaValidationDelegate(this)
        return _openDelegate
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
        val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        )
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationsSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
        return _autoMigrationsSpecsSet
    }

    public override fun getPdfDao(): PdfDao {
        return _pdfDao.getValue()
    }

    public override fun getDocumentDao(): ActionHolder {
        return _documentDao.getValue()
    }

    public override fun getSignatureDao(): SignatureDao {
        return _signatureDao.getValue()
    }

    public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val daoDependenciesMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        daoDependenciesMap[PdfDao::class] = emptyList()
        daoDependenciesMap[ActionHolder::class] = emptyList()
        daoDependenciesMap[SignatureDao::class] = emptyList()
        return daoDependenciesMap
    }
}
