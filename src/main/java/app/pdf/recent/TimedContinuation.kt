/*
 * Continuation handed to PdfViewModel.fetchFileSize. On each resume it saves the result and sets
 * the top bit of label. It then calls fetchFileSize again with a null activity, a null entity and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.pdf.recent

import android.app.Activity
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TimedContinuation(
    val owner: PdfViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var timestamp = 0L
    var result: Any? = null
    var label = 0
    var outer: PdfViewModel? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the top bit changes, so label 0 becomes Int.MIN_VALUE.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (owner::fetchFileSize as (Activity?, PDFEntity?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
