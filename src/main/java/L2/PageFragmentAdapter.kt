package L2

import androidx.fragment.app.Fragment
import K1.FragmentPageAdapter
import app.pdf.miraclescan.ui.home.MainActivity
import java.util.ArrayList

class PageFragmentAdapter(
    activity: MainActivity,

    private val fragments: ArrayList<Fragment?>
) : FragmentPageAdapter(activity)
{
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]!!
}
