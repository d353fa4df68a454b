/*
 * Inserts a signature entity through Room and returns the number the insert callable yields as a
 * Long.
 */
package qualemex

import app.pdf.miraclescan.data.room.signature.SignatureEntity
import app.pdf.miraclescan.ui.signature.CreateSignatureActivity
import database.DatabaseHolder
import database.SignatureInsertCallable
import androidx.room.util.performBlocking

suspend fun insertSignature(activity: CreateSignatureActivity, entity: SignatureEntity): Long {
    val db = DatabaseHolder.getDatabase(activity.applicationContext).signatureDao()
    val callable = SignatureInsertCallable(db, entity, 0)
    // The flags are read-only false and in-transaction true; a result that is not a Number throws
    // ClassCastException.
    return (performBlocking(db.database, false, true, callable) as Number).toLong()
}
