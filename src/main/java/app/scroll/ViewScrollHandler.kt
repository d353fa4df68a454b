/*
 * Fallback handler that scrolls the Android view obtained from the host. The callback rect is
 * moved into root coordinates by the target's root position, truncated to integer pixels, and
 * passed to requestRectangleOnScreen with immediate set to false, so the scroll may be animated.
 */
package app.scroll

import android.graphics.Rect

/** Default [ScrollHandler] implementation used when a view does not provide one. */
class ViewScrollHandler(val host: ViewCallbacks) : ScrollHandler {
    override suspend fun scrollIntoView(target: ScrollSource, callback: () -> ScrollRect?) {
        val view = com.bumptech.glide.extends__2.k(host)
        // This is the target's origin mapped to root coordinates. A null rect from the callback
        // skips the request.
        val offsetInRoot = target.toRoot(0L)
        val rectInMyCoordinates = callback()
        val rectInRootCoordinates = rectInMyCoordinates?.translate(offsetInRoot)
        if (rectInRootCoordinates != null) {
            // toInt truncates toward zero, so 10.7 becomes 10 and -0.5 becomes 0.
            val left = rectInRootCoordinates.left.toInt()
            val top = rectInRootCoordinates.top.toInt()
            val right = rectInRootCoordinates.right.toInt()
            val bottom = rectInRootCoordinates.bottom.toInt()
            val rect = Rect(left, top, right, bottom)
            view.requestRectangleOnScreen(rect, false)
        }
    }
}
