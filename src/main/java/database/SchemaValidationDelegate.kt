package database

import androidx.room.implements_
import androidx.room.transient__2
import androidx.room.util.catch__2
import androidx.room.util.extends__2
import app.pdf.miraclescan.data.room.MyDatabase_Impl
import com.bumptech.glide.return__2
import dbutil.ImageFactory
import sqlite.Database
import statement.SqlExecutor

class SchemaValidationDelegate(
    val database: MyDatabase_Impl,
) : implements_(
    2,
    return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
    return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
) {
    override fun return__3(db: Database) {
        SqlExecutor.execSQL(db, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        SqlExecutor.execSQL(db, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        SqlExecutor.execSQL(db, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        SqlExecutor.execSQL(db, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        SqlExecutor.execSQL(db, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    }

    override fun package__3(db: Database) {
        database.internalInitInvalidationTracker(db)
    }

    override fun abstract__3(db: Database) {
        ImageFactory.prepareDatabase(db)
    }

    override fun catch__3(db: Database) {
    }

    // Compares the expected table info of each entity with the one read from the database
    override fun continue__3(db: Database): transient__2 {
        val _columnsPdfEntity: MutableMap<String, extends__2> = mutableMapOf()
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                1,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                false,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                false,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                false,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsPdfEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        val _foreignKeysPdfEntity: MutableSet<Nothing> = mutableSetOf()
        val _indicesPdfEntity: MutableSet<Nothing> = mutableSetOf()
        val _infoPdfEntity: catch__2 =
            catch__2(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), _columnsPdfEntity, _foreignKeysPdfEntity,
                _indicesPdfEntity)
        val _existingPdfEntity: catch__2 =
            return__2.l(db,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
        if (!_infoPdfEntity.equals(_existingPdfEntity)) {
            return transient__2(
                false,
                "PDFEntity(app.pdf.miraclescan.data.room.pdf.PDFEntity).\n" + """
            | Expected:
            |""".trimMargin() + _infoPdfEntity + """
            |
            | Found:
            |""".trimMargin() + _existingPdfEntity)
        }
        val _columnsRecentEntity: MutableMap<String, extends__2> = mutableMapOf()
        _columnsRecentEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                1,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsRecentEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsRecentEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        val _foreignKeysRecentEntity: MutableSet<Nothing> = mutableSetOf()
        val _indicesRecentEntity: MutableSet<Nothing> = mutableSetOf()
        val _infoRecentEntity: catch__2 =
            catch__2(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), _columnsRecentEntity,
                _foreignKeysRecentEntity, _indicesRecentEntity)
        val _existingRecentEntity: catch__2 =
            return__2.l(db,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
        if (!_infoRecentEntity.equals(_existingRecentEntity)) {
            return transient__2(
                false,
                "RecentEntity(app.pdf.miraclescan.data.room.recent.RecentEntity).\n" + """
            | Expected:
            |""".trimMargin() + _infoRecentEntity + """
            |
            | Found:
            |""".trimMargin() + _existingRecentEntity)
        }
        val _columnsSignatureEntity: MutableMap<String, extends__2> = mutableMapOf()
        _columnsSignatureEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                1,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsSignatureEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsSignatureEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsSignatureEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsSignatureEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        _columnsSignatureEntity.put(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            extends__2(
                0,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                null,
                true,
                1,
            )
        )
        val _foreignKeysSignatureEntity: MutableSet<Nothing> = mutableSetOf()
        val _indicesSignatureEntity: MutableSet<Nothing> = mutableSetOf()
        val _infoSignatureEntity: catch__2 =
            catch__2(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), _columnsSignatureEntity,
                _foreignKeysSignatureEntity, _indicesSignatureEntity)
        val _existingSignatureEntity: catch__2 =
            return__2.l(db,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
        if (!_infoSignatureEntity.equals(_existingSignatureEntity)) {
            return transient__2(
                false,
                "SignatureEntity(app.pdf.miraclescan.data.room.signature.SignatureEntity).\n" + """
            | Expected:
            |""".trimMargin() + _infoSignatureEntity + """
            |
            | Found:
            |""".trimMargin() + _existingSignatureEntity)
        }
        return transient__2(true, null)
    }

    override fun extends__3(db: Database) {
        SqlExecutor.execSQL(db, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        SqlExecutor.execSQL(db, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        SqlExecutor.execSQL(db, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    }

    override fun finally__2(db: Database) {
    }
}
