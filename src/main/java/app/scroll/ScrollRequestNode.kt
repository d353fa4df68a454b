/*
 * Node that answers scroll-into-view requests for itself and reports that it cannot scroll. It
 * becomes ready after its first measure pass, and findCache requires that before it moves a
 * callback rect by the source's top-left offset in this node's coordinates. scrollIntoView creates
 * a ScrollFlow and hands the node, target, callback and flow to ScrollIntoViewLauncher.
 */
package app.scroll

import androidx.browser.customtabs.public__2
import app.compose.BaseView
import geometry.Offsets
import kotlinx.coroutines.coroutineScope
import ui.compose.lambda.LayoutScope

class ScrollRequestNode : BaseView(), ScrollHandler, ScrollMeasurable, ScrollEnabled {
    companion object {
        @JvmField
        val rectFactory = public__2(26)

        /**
         * Returns the rect from [callback] moved by the top-left corner of [rule]'s bounds within
         * [connection], or null when the node or [rule] is not attached or no rect is supplied.
         */
        @JvmStatic
        fun findCache(connection: ScrollRequestNode, rule: ScrollSource, callback: () -> ScrollRect?): ScrollRect? {
            if (connection.attached && connection.ready) {
                val root = ScrollSupport.source(connection)
                val source: ScrollSource? =
                    if (!rule.node().attached) null else rule
                if (source != null) {
                    val rect = callback()
                    if (rect != null) {
                        // If the source's bounds start at left 10, top 40, a rect 0,0,5,5 becomes
                        // 10,40,15,45.
                        val sourceInMyCoordinates = root.boundsOf(source, false)
                        return rect.translate(Offsets.pack(sourceInMyCoordinates.left, sourceInMyCoordinates.top))
                    }
                }
            }
            return null
        }
    }

    @JvmField
    var ready: Boolean = false

    @JvmField
    var cache: ScrollCache? = null

    override val canScroll: Boolean
        get() = false

    /**
     * ScrollIntoViewCoroutine uses the same rectFactory to look up a handler.
     */
    override fun factory(): Any {
        return rectFactory
    }

    override suspend fun scrollIntoView(target: ScrollSource, callback: () -> ScrollRect?) {
        val flow = ScrollFlow(this, target, callback)
        // coroutineScope suspends until the coroutines launched into it finish, so the caller
        // resumes only after the launched work completes.
        coroutineScope {
            ScrollIntoViewLauncher(this@ScrollRequestNode, target, callback, flow).launch(this)
        }
    }

    override fun onMeasure(scope: LayoutScope) {
        // Set on the first measure and never reset here, so findCache returns null until then.
        ready = true
    }
}
