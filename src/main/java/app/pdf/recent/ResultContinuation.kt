/*
 * Continuation handed to PdfViewModel.loadPageItems. On each resume it saves the result and calls
 * loadPageItems again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.pdf.recent

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(
    val owner: PdfViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var outer: PdfViewModel? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // This sets the top bit and keeps the rest, so label 1 becomes Int.MIN_VALUE or 1.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (owner::loadPageItems as (Context?, Int, Continuation<Any?>) -> Any?)(null, 0, this)
    }
}
