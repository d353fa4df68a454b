/*
 * Continuation handed to RecentViewModel.clearRecents. On each resume it saves the result and
 * calls clearRecents again with a null context and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.pdf.recent

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SynchronizedContinuation(
    val owner: RecentViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var outer: RecentViewModel? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit is set and the low bits are kept, so label 2 becomes Int.MIN_VALUE or 2.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (owner::clearRecents as (Context?, Continuation<Any?>) -> Any?)(null, this)
    }
}
