/*
 * Runs signatureEntityLambda with the given entity on the IO dispatcher and returns its result.
 */
package app.pdf.tasks

import app.pdf.miraclescan.data.room.signature.SignatureEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteSignatureCoroutine(entity: SignatureEntity) =
    withContext(Dispatchers.IO) { signatureEntityLambda(entity) }
