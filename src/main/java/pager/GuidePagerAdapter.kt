/*
 * Gives the onboarding pager its prepared pages by position. Before a page is returned, the two
 * fragment kinds that take a guide type get the one at the same position.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.DescribeFragment
import app.ads.FullNativeFragment
import app.pdf.miraclescan.ui.guide.GuideTypeEnum

/** Pages of the onboarding pager; each page learns which guide page it is. */
class GuidePagerAdapter(
    activity: FragmentActivity,
    private val pages: List<Fragment>,
    private val guideTypes: List<GuideTypeEnum>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        // The same fragment instance from pages is returned, not a new one. guideTypes needs an
        // entry at every position that holds one of the two guide kinds, or the lookup throws.
        // Pages of any other kind pass through untouched.
        val page = pages[position]
        when (page) {
            is DescribeFragment -> page.guideType = guideTypes[position]
            is FullNativeFragment -> page.guideType = guideTypes[position]
        }
        return page
    }
}
