/*
 * Handles clicks for SubscribeDescribeFragment. A clickType of 0 moves GuideActivity to its next
 * page, and any other value calls extends__2.l.
 */
package app.ads

import android.view.View
import app.pdf.miraclescan.ui.guide.GuideActivity
import com.bumptech.glide.extends__2

class NavigationClickListener(
    val fragment: SubscribeDescribeFragment,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (clickType == 0) {
            (fragment.requireActivity() as GuideActivity).goToNextPage()
        } else {
            extends__2.l(fragment.requireActivity(), 25040101)
        }
    }
}
