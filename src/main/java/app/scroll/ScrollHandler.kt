/*
 * Suspending contract for bringing a lazily supplied rect of a source into view.
 */
package app.scroll

interface ScrollHandler {
    suspend fun scrollIntoView(
        target: ScrollSource,
        callback: () -> ScrollRect?,
    )
}
