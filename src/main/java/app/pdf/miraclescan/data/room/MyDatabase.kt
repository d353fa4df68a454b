/*
 * Declares the Room database with three DAO accessors, which MyDatabase_Impl implements.
 */
package app.pdf.miraclescan.data.room

import androidx.room.RoomDatabase
import dalralin.ActionHolder
import app.pdf.data.PdfDao
import signaturedata.SignatureDao

abstract class MyDatabase : RoomDatabase() {
    abstract fun pdfDao(): PdfDao
    abstract fun dalraLin(): ActionHolder

    abstract fun signatureDao(): SignatureDao
}
