/*
 * Builds a view binding for a VIP card each time it is invoked: invoke inflates one of two layouts
 * with the fragment's context, looks up each required child by id, and wraps the root and some
 * children in a binding object. Variant 0 yields a TitleIconBinding from view_vip, and any other
 * variant yields a ContainerBinding from view_vip_default. A missing child makes invoke throw a
 * NullPointerException naming that child's resource, so the layouts and these lookups must change
 * together.
 */
package app.pdf.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pdf.miraclescan.R;
import app.ui.binding.ContainerBinding;
import app.ui.binding.TitleIconBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.ByteStringDecoder;

import kotlin.jvm.functions.Function0;

public final class VipViewFactory implements Function0 {
    /**
     * Selects the layout: 0 means view_vip, and every other value means view_vip_default.
     */
    public final int variant;
    /**
     * Supplies the context through requireContext, so invoke must run while this fragment is
     * attached, or requireContext throws IllegalStateException.
     */
    public final World fragment;

    public VipViewFactory(World fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Implements Function0 so this object can be passed where a Kotlin no-argument producer is
     * expected; each call inflates a fresh view tree.
     */
    @Override
    public final Object invoke() {
        World fragment = this.fragment;
        LayoutInflater inflater;
        View inflated;
        NullPointerException t;
        switch (variant) {
            case 0:
                inflater = LayoutInflater.from(fragment.requireContext());
                // Inflated with no parent and without attaching, so the root comes back detached
                // and gets no layout params from a parent.
                inflated = inflater.inflate(R.layout.view_vip, (ViewGroup) null, false);
                // id always holds the last id looked up, so when a lookup returns null the
                // exception below reports exactly that child.
                int id = R.id.describe;
                View view = inflated;
                AppCompatTextView describeView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (describeView != null) {
                    id = R.id.icon;
                    AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (iconView != null) {
                        id = R.id.image;
                        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.line;
                            View lineView = ViewBindings.findChildViewById(view, id);
                            if (lineView != null) {
                                id = R.id.more;
                                AppCompatImageView moreView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (moreView != null) {
                                    id = R.id.title;
                                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (titleView != null) {
                                        // All six children must exist, but the binding keeps only
                                        // the root and the describe, line and more views; icon,
                                        // image and title are required yet not stored.
                                        return new TitleIconBinding(
                                                (ConstraintLayout) view,
                                                (androidx.appcompat.widget.AppCompatTextView) describeView,
                                                lineView,
                                                (androidx.appcompat.widget.AppCompatImageView) moreView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; the message ends with the resource
                // name of the failing id, e.g. the title id when only title is missing.
                t = new NullPointerException(
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(id)));
                throw t;
            // Handles every variant other than 0 with the same lookup chain, here over seven
            // children.
            default:
                inflater = LayoutInflater.from(fragment.requireContext());
                inflated = inflater.inflate(R.layout.view_vip_default, (ViewGroup) null, false);
                id = R.id.describe;
                view = inflated;
                AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (textView1 != null) {
                    id = R.id.icon;
                    AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView1 != null) {
                        id = R.id.img;
                        AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.line;
                            View lineView = ViewBindings.findChildViewById(view, id);
                            if (lineView != null) {
                                id = R.id.text;
                                AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.title;
                                    AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.upgrade;
                                        ConstraintLayout upgradeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (upgradeLayout != null) {
                                            // Only the root, line and upgrade views go into the
                                            // binding; the other five children are required but
                                            // not kept.
                                            return new ContainerBinding(
                                                    (ConstraintLayout) view,
                                                    lineView,
                                                    (ConstraintLayout) upgradeLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                t = new NullPointerException(
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(id)));
                throw t;
        }
    }
}
