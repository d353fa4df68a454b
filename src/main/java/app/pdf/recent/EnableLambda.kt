/*
 * Coroutine body that switches the owning PdfViewModel's loadingState on. invoke builds a fresh
 * copy tied to the caller's continuation through create and runs it at once. The body has no
 * suspension point, so invoke returns Unit directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.pdf.recent

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class EnableLambda(
    val owner: PdfViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        EnableLambda(owner, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as EnableLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The value is always true here, whatever result was passed in.
        owner.loadingState.setValue(true)
        return Unit
    }
}
