/*
 * Advances the guide on a button click by casting the hosting activity to GuideActivity and
 * calling goToNextPage. Step 0 and every other step id do the same thing, and the cast throws if
 * the host is another activity.
 */
package app.ads

import android.view.View
import app.pdf.miraclescan.ui.guide.GuideActivity

class GuideClickListener(
    val fragment: DescribeFragment,
    val stepId: Int
) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        when(stepId) {
            0 -> {
                (fragment.requireActivity() as GuideActivity).goToNextPage()
            }
            else -> {
                (fragment.requireActivity() as GuideActivity).goToNextPage()
            }
        }
    }
}
