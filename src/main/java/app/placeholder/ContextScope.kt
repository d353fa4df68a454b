/*
 * A CoroutineScope that is also AutoCloseable. Closing it cancels the context's Job, and does
 * nothing if the context has no Job.
 */
package app.placeholder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class ContextScope(context: CoroutineContext) : AutoCloseable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext[Job]?.cancel()
    }
}
