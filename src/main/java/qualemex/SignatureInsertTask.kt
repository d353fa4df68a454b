/*
 * Deletes the entity the source supplies, if any, and then runs the fallback even when the source
 * gives null.
 */
package qualemex

import android.content.Context
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import database.DatabaseHolder

suspend fun insertSignatureTask(source: suspend () -> SignatureEntity?, fallback: suspend () -> Unit, context: Context) {
    val entity = source.invoke()
    // Only the delete moves to IO; the source and the fallback run on the caller's dispatcher.
    withContext(Dispatchers.IO) { entity?.let { DatabaseHolder.getDatabase(context).signatureDao().delete(it) } }
    fallback.invoke()
}
