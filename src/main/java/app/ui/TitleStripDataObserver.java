/*
 * Data-set observer for a PagerTitleStrip. On any adapter change it reads the pager's current item
 * and refreshes the strip for that item, using a non-negative e.
 */
package app.ui;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;

public final class TitleStripDataObserver extends DataSetObserver implements PagerDataListener, PagerPageListener {
    public final PagerTitleStrip strip;

    public TitleStripDataObserver(PagerTitleStrip pagerTitleStrip) {
        this.strip = pagerTitleStrip;
    }

    @Override
    public final void onChanged() {
        PagerTitleStrip pagerTitleStrip = this.strip;
        int currentItem = pagerTitleStrip.default__3.getCurrentItem();
        pagerTitleStrip.default__3.getAdapter();
        pagerTitleStrip.public__3(currentItem);
        float f = pagerTitleStrip.e;
        // The negated comparison maps NaN to 0 as well as negative values.
        if (!(f >= 0.0f)) {
            f = 0.0f;
        }
        pagerTitleStrip.return__3(pagerTitleStrip.default__3.getCurrentItem(), f, true);
    }
}
