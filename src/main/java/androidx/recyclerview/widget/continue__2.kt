package androidx.recyclerview.widget

import app.pdf.miraclescan.ui.picture.PictureEditActivity

/**
 * The app's scroll listener of the page strip of the picture editor: when the strip comes to rest on
 * a page, that page becomes the current one and the page indicator follows.
 */
class continue__2(
    private val activity: PictureEditActivity,
    private val kind: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position >= 0 && position != activity.currentIndex) {
            activity.currentIndex = position
            activity.updatePageIndicator()
        }
    }
}
