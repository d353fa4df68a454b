package qualemex

import app.pdf.miraclescan.data.room.signature.SignatureEntity
import app.pdf.miraclescan.ui.signature.SignatureActivity
import database.DatabaseHolder
import dbutil.createCallableAndExecute
import app.pdf.data.EntityListQuery

suspend fun querySignatureList(activity: SignatureActivity): List<SignatureEntity> {
    val query = com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
    val decoder = EntityListQuery(query, 2)
    val db = DatabaseHolder.instance.getDatabase(activity.applicationContext).signatureDao()
    return createCallableAndExecute(db.database, true, false, decoder) as List<SignatureEntity>
}
