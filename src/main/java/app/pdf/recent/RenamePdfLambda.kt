/*
 * Coroutine body that gives a PDFEntity a new display name and a fresh timestamp, then returns
 * what PdfStore.getPageCount yields for it. The entity is changed in place, so anything holding
 * the same object sees the new values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.pdf.recent

import android.content.Context
import app.pdf.data.PdfStore
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class RenamePdfLambda(
    val entity: PDFEntity,
    val displayName: String,
    val appContext: Context,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        RenamePdfLambda(entity, displayName, appContext, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as RenamePdfLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        entity.displayName = displayName
        // The timestamp is in epoch milliseconds from when the body runs, not from when the lambda
        // was built. Both fields are set before the store call so that the call receives them.
        entity.date = System.currentTimeMillis()
        return PdfStore.getPageCount(appContext.applicationContext, entity)
    }
}
