package qualemex

import android.content.Context
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pdf.tasks.DeleteSignatureCoroutine
import app.pdf.tasks.RemoveSignatureCoroutine

suspend fun insertSignatureTask(source: DeleteSignatureCoroutine, fallback: RemoveSignatureCoroutine, context: Context) {
    val entity = source.invoke() as SignatureEntity?
    withContext(Dispatchers.IO, StoreSignatureLambda(entity, context))
    fallback.invoke()
}
