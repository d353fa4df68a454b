/*
 * Binds the main screen: inflate creates the layout with no parent, and bind resolves twelve child
 * views into fields, failing on the first one that is missing. Field names do not follow the ids,
 * so the argument order in bind is the only link between an id and its field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.pdf.miraclescan.R;

public final class ViewPagerBinding {
    public final ConstraintLayout root;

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
        this.root = rootView;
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

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates the layout activity_main, the main screen: tab pager, tab bar, scan button and the frames the selection bars go in. */
    public static ViewPagerBinding inflate(LayoutInflater inflater) {
        // With no parent, no container generates layout parameters for the root and nothing is
        // attached.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Fields are paired with ids by position: edit_navigation_bar_frame fills tabContainer,
     * edit_status_bar_frame fills contentContainer, files fills header, scan fills bottomBar and
     * scan_guide_tv fills pageTitle. Moving a find call changes which view a field holds.
     */
    public static ViewPagerBinding bind(View rootView) {
        // Java evaluates the find calls left to right, so if both line and tools are absent the
        // error names line.
        return new ViewPagerBinding((ConstraintLayout) rootView,
                find(rootView, R.id.edit_navigation_bar_frame),
                find(rootView, R.id.edit_status_bar_frame),
                find(rootView, R.id.files),
                find(rootView, R.id.line),
                find(rootView, R.id.frame),
                find(rootView, R.id.home),
                find(rootView, R.id.scan),
                find(rootView, R.id.scan_guide_tv),
                find(rootView, R.id.settings),
                find(rootView, R.id.bottom_line),
                find(rootView, R.id.tools),
                find(rootView, R.id.view_pager));
    }

    /**
     * T comes from the constructor parameter type at each call, so an id whose view has another
     * class fails with ClassCastException in bind, while an absent id throws NullPointerException
     * with its resource name.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
