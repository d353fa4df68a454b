/*
 * Serves a fixed list of fragments to a ViewPager2 in MainActivity, one page per list entry.
 */
package L2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.pdf.miraclescan.ui.home.MainActivity

class PageFragmentAdapter(
    activity: MainActivity,

    private val fragments: List<Fragment?>
) : FragmentStateAdapter(activity)
{
    override fun getItemCount(): Int = fragments.size
    /**
     * A null entry throws NullPointerException when its page is created.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]!!
}
