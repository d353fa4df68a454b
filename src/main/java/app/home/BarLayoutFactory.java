/*
 * Builds one of two view bindings on demand for MainActivity. invoke inflates a layout with no
 * parent and returns a HeaderBinding for the status bar layout or a CardBinding for the navigation
 * bar layout, chosen by the viewType fixed at construction. Implementing Function0 lets an
 * instance be passed wherever a Kotlin no-argument function is expected. For the navigation bar,
 * each of twelve child views is looked up by id in a fixed order, and the first missing one aborts
 * with an exception that names its resource.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.pdf.miraclescan.R;
import app.pdf.miraclescan.ui.home.MainActivity;

import app.ui.binding.CardBinding;
import app.ui.binding.HeaderBinding;

import kotlin.jvm.functions.Function0;

public final class BarLayoutFactory implements Function0 {
    public final MainActivity activity;
    /**
     * 0 selects the status bar binding; every other value, negatives included, selects the
     * navigation bar binding.
     */
    public final int viewType;

    public BarLayoutFactory(MainActivity mainActivity, int i) {
        this.viewType = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (this.viewType) {
            case 0:
                int i = MainActivity.INITIAL_TAB;
                // With a null parent and attachToRoot false, inflate returns the unattached root,
                // so its layout parameters are not resolved against any container and the caller
                // must add it to a hierarchy itself.
                return HeaderBinding.bind(LayoutInflater.from(activity).inflate(R.layout.view_edit_status_bar, (ViewGroup) null, false));
            default:
                int i2 = MainActivity.INITIAL_TAB;
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(activity);
                View viewInflate = layoutInflaterFrom.inflate(R.layout.view_edit_navigation_bar, (ViewGroup) null, false);
                // i3 always holds the id being looked up, so when a lookup returns null and
                // control falls out of the nested checks, i3 names exactly the missing child.
                int i3 = R.id.delete;
                // Each lookup is tested before the next starts: delete with its icon and name,
                // then merge, rename and share with theirs.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i3);
                if (constraintLayout != null) {
                    i3 = R.id.delete_icon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i3);
                    if (appCompatImageView != null) {
                        i3 = R.id.delete_name;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i3);
                        if (appCompatTextView != null) {
                            i3 = R.id.merge;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i3);
                            if (constraintLayout2 != null) {
                                i3 = R.id.merge_icon;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i3);
                                if (appCompatImageView2 != null) {
                                    i3 = R.id.merge_name;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i3);
                                    if (appCompatTextView2 != null) {
                                        i3 = R.id.rename;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i3);
                                        if (constraintLayout3 != null) {
                                            i3 = R.id.rename_icon;
                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i3);
                                            if (appCompatImageView3 != null) {
                                                i3 = R.id.rename_name;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i3);
                                                if (appCompatTextView3 != null) {
                                                    i3 = R.id.share;
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i3);
                                                    if (constraintLayout4 != null) {
                                                        i3 = R.id.share_icon;
                                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i3);
                                                        if (appCompatImageView4 != null) {
                                                            i3 = R.id.share_name;
                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i3);
                                                            if (appCompatTextView4 != null) {
                                                                // Reached only when all twelve lookups succeed; the
                                                                // root is cast to ConstraintLayout, so the layout's
                                                                // root element must be one or this throws
                                                                // ClassCastException.
                                                                return new CardBinding((ConstraintLayout) viewInflate, constraintLayout, appCompatImageView, appCompatTextView, constraintLayout2, constraintLayout3, appCompatImageView3, appCompatTextView3, constraintLayout4, appCompatImageView4, appCompatTextView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup, and getResourceName turns the failing id
                // into its full resource name. If R.id.rename_icon is absent, the lookups through
                // R.id.rename succeed, i3 is left at R.id.rename_icon, and that name is reported.
                String resourceName = viewInflate.getResources().getResourceName(i3);
                // The message is the string from com.bumptech.glide.return__2.instanceof__3
                // followed directly by the resource name, with no separator added here.
                throw new NullPointerException(com.bumptech.glide.return__2.instanceof__3(new byte[0], new byte[0]).concat(resourceName));
        }
    }
}
