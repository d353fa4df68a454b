/*
 * Runs a read-only Room query for signature entities and returns the rows as a list.
 */
package qualemex

import app.pdf.miraclescan.data.room.signature.SignatureEntity
import app.pdf.miraclescan.ui.signature.SignatureActivity
import database.DatabaseHolder
import androidx.room.util.performBlocking
import app.pdf.data.EntityListQuery

suspend fun querySignatureList(activity: SignatureActivity): List<SignatureEntity> {
    val query = com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
    val decoder = EntityListQuery(query, 2)
    val db = DatabaseHolder.getDatabase(activity.applicationContext).signatureDao()
    @Suppress("UNCHECKED_CAST")
    return performBlocking(db.database, true, false, decoder) as List<SignatureEntity>
}
