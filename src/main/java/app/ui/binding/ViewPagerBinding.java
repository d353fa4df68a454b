package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding {
    public final FrameLayout tabContainer;

    public final FrameLayout contentContainer;

    public final ConstraintLayout header;

    public final View divider;

    public final FrameLayout indicatorContainer;

    public final ConstraintLayout footer;

    public final ConstraintLayout bottomBar;

    public final AppCompatTextView pageTitle;

    public final ConstraintLayout sidebar;

    public final View shadow;

    public final ConstraintLayout drawer;

    public final ViewPager2 viewPager;

    public ViewPagerBinding(ConstraintLayout rootView,
                            FrameLayout tabContainer,
                            FrameLayout contentContainer,
                            ConstraintLayout header,
                            View divider,
                            FrameLayout indicatorContainer,
                            ConstraintLayout footer,
                            ConstraintLayout bottomBar,
                            AppCompatTextView pageTitle,
                            ConstraintLayout sidebar,
                            View shadow,
                            ConstraintLayout drawer,
                            ViewPager2 viewPager) {
        this.tabContainer = tabContainer;
        this.contentContainer = contentContainer;
        this.header = header;
        this.divider = divider;
        this.indicatorContainer = indicatorContainer;
        this.footer = footer;
        this.bottomBar = bottomBar;
        this.pageTitle = pageTitle;
        this.sidebar = sidebar;
        this.shadow = shadow;
        this.drawer = drawer;
        this.viewPager = viewPager;
    }

}
