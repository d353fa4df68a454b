/*
 * Performs one scroll-into-view pass for a ScrollRequestNode, and does nothing unless both the
 * node and its host are attached.
 */
package app.scroll

class ScrollIntoViewCoroutine(
    private val owner: ScrollRequestNode,
    private val flow: ScrollFlow,
) {
    suspend fun run() {
        if (owner.attached) {
            val handler =
                if (owner.host.attached) {
                    // A handler found through transient__3 with the shared rectFactory comes
                    // first, otherwise ViewScrollHandler wraps the owner.
                    com.bumptech.glide.extends__2.transient__3(owner, ScrollRequestNode.rectFactory) as ScrollHandler?
                        ?: ViewScrollHandler(owner)
                } else {
                    null
                }

            if (handler != null) {
                val source = ScrollSupport.source(owner)
                handler.scrollIntoView(source, flow)
            }
        }
    }
}
