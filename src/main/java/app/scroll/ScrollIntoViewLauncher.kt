/*
 * Starts the two parts of a scroll request in a scope the caller supplies. PdfStructure's launch
 * runs first, with a null fourth argument, and then a new coroutine runs ScrollIntoViewCoroutine.
 */
package app.scroll

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScrollIntoViewLauncher(
    private val owner: ScrollRequestNode,
    private val request: ScrollSource,
    private val callback: () -> ScrollRect?,
    private val flow: ScrollFlow,
) {
    fun launch(result: CoroutineScope): Job {
        PdfStructure(
            owner,
            request,
            callback,
            null,
        ).launch(result)
        // Only this second coroutine's Job is returned.
        return result.launch { ScrollIntoViewCoroutine(owner, flow).run() }
    }
}
