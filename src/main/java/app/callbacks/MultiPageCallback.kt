/*
 * Acts as a ViewPager2 page-change callback with three modes picked by kind. Kind 1 holds a list
 * of other callbacks in callbacks and forwards every scroll-state, scroll and selection event to
 * each of them in list order. Kind 0 treats callbacks as a SwipeLock and disables it when the
 * scroll state changes or a page is selected. Any other kind treats callbacks as a
 * SignatureActivity and, on selection only, points the activity at the selected page's fragment
 * and refreshes its page state.
 */
package app.callbacks

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ai.map.LambdaDispatcher
import app.pdf.miraclescan.ui.signature.SignatureActivity
import app.pdf.tasks.SignaturePageFragment
import java.util.ConcurrentModificationException

// Page change callback whose behaviour is selected by [kind].
class MultiPageCallback(
    @JvmField val callbacks: Any?,
    @JvmField val kind: Int,
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Starts in kind 1 with an empty list of initial capacity 3, so nothing is forwarded until
     * callbacks are put into that list.
     */
    constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 1)

    override fun onPageScrollStateChanged(state: Int) {
        // Kinds other than 0 and 1 ignore scroll-state changes.
        when (kind) {
            0 -> (callbacks as SwipeLock).setEnabled(false)
            1 ->
                try {
                    @Suppress("UNCHECKED_CAST")
                    (callbacks as ArrayList<ViewPager2.OnPageChangeCallback>).forEach {
                        it.onPageScrollStateChanged(state)
                    }
                } catch (ex: ConcurrentModificationException) {
                    // The list iterator fails if the list changes mid-loop, for instance when a
                    // callback adds or removes callbacks while it is being notified; that failure
                    // is rethrown with this message and the original as its cause.
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        ex
                    )
                }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Only the forwarding mode reacts to scroll offsets; every other kind returns at once.
        if (kind != 1) return
        try {
            @Suppress("UNCHECKED_CAST")
            (callbacks as ArrayList<ViewPager2.OnPageChangeCallback>).forEach {
                it.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }
        } catch (ex: ConcurrentModificationException) {
            throw IllegalStateException(
                "Adding and removing callbacks during dispatch to callbacks is not supported",
                ex
            )
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> (callbacks as SwipeLock).setEnabled(false)
            1 ->
                try {
                    @Suppress("UNCHECKED_CAST")
                    (callbacks as ArrayList<ViewPager2.OnPageChangeCallback>).forEach {
                        it.onPageSelected(position)
                    }
                } catch (ex: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        ex
                    )
                }
            else -> {
                val activity = callbacks as SignatureActivity
                // A missing renderer or fragment list gives null here, and a fragment of another
                // type becomes null at the next cast, so selection is then cleared.
                val fragment: Fragment? = activity.pageRenderer?.fragments?.get(position)
                val signaturePageFragment = fragment as? SignaturePageFragment
                activity.selection = signaturePageFragment
                // Only a signature page gets a fresh listener and the activity's pager, and this
                // wiring is repeated each time that page is selected.
                if (signaturePageFragment != null) {
                    signaturePageFragment.listener = LambdaDispatcher(activity, 17)
                    val viewPager = activity.binding.viewPager
                    signaturePageFragment.binding.signatureMatrixView.setViewpager(viewPager)
                }
                // These refreshes run after selection is assigned, and currentPageIndex is stored
                // just before updatePageCounter is called.
                activity.updateColorSelection()
                activity.updateSignatureSelection()
                activity.currentPageIndex = position
                activity.updatePageCounter()
            }
        }
    }
}
