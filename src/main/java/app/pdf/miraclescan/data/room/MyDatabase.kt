package app.pdf.miraclescan.data.room

import androidx.room.RoomDatabase
import dalralin.ActionHolder
import app.pdf.data.PdfDao
import signaturedata.SignatureDao

abstract class MyDatabase : RoomDatabase() {
    abstract fun getPdfDao(): PdfDao
    abstract fun getDocumentDao(): ActionHolder

    abstract fun getSignatureDao(): SignatureDao
}
