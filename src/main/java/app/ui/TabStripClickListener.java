/*
 * Click handler for a PagerTabStrip that moves the strip's pager, default__3, one page back or
 * forward according to type.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class TabStripClickListener implements View.OnClickListener {
    public final PagerTabStrip strip;
    // 0 moves to the previous page, anything else to the next one.
    public final int type;

    public TabStripClickListener(PagerTabStrip pagerTabStrip, int i) {
        this.strip = pagerTabStrip;
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // There is no bound check here: at page 0 this requests item -1, and on the last
                // page the other branch requests an item past the end. Both requests go to
                // ViewPager unchanged.
                ViewPager viewPager = this.strip.default__3;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            default:
                ViewPager viewPager2 = this.strip.default__3;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                break;
        }
    }
}
