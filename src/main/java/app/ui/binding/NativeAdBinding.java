/*
 * Inflates one of two ad layouts, a default one and a small one, and binds their action button,
 * body, icon and title views plus the NativeAdView root. Both factories use the same lookup chain
 * and differ only in the layout they inflate. Each looked-up child must be present, or binding
 * fails with a NullPointerException naming the missing id. The root view is stored twice, as
 * adView and as adRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.pdf.miraclescan.R;
import app.pdf.miraclescan.ads.native_ad.DefaultNativeAdView;
import app.pdf.miraclescan.ads.native_ad.SmallNativeAdView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding {
    public final NativeAdView adView;

    public final AppCompatButton callToAction;

    public final AppCompatTextView bodyText;

    public final AppCompatImageView iconView;

    public final NativeAdView adRoot;

    public final AppCompatTextView tagText;

    public NativeAdBinding(NativeAdView adView,
                           AppCompatButton callToAction,
                           AppCompatTextView bodyText,
                           AppCompatImageView iconView,
                           NativeAdView rootView,
                           AppCompatTextView tagText) {
        this.adView = adView;
        this.callToAction = callToAction;
        this.bodyText = bodyText;
        this.iconView = iconView;
        this.adRoot = rootView;
        this.tagText = tagText;
    }

    /**
     * The parent is given to the inflater only for layout parameters; passing false means the new
     * view is not attached, so adding it is left to the caller.
     */
    public static NativeAdBinding inflateDefault(LayoutInflater inflater,
                                                 DefaultNativeAdView parent) {
        int id;
        View rootView = inflater.inflate(R.layout.view_native_ad_default, parent, false);
        // id is reassigned before each lookup, so when a check fails the error path below reports
        // the id that was just missed.
        id = R.id.action;
        AppCompatButton action = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            id = R.id.body;
            AppCompatTextView body = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (body != null) {
                id = R.id.icon;
                AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    // The cast throws ClassCastException if the layout root is not a NativeAdView.
                    NativeAdView root = (NativeAdView) rootView;
                    id = R.id.tag;
                    AppCompatTextView tag = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tag != null) {
                        id = R.id.title;
                        AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new NativeAdBinding(root, action, body, icon, root, title);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with that id's resource name,
        // for example the name of R.id.icon when the icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(com.bumptech.glide.return__2.instanceof__3(new byte[]{}, new byte[]{}).concat(missingId));
    }

    public static NativeAdBinding inflateSmall(LayoutInflater inflater,
                                               SmallNativeAdView parent) {
        int id;
        // Uses the same chain as inflateDefault, applied to the small layout, so any change to the
        // required ids must be made in both factories to keep them in step.
        View rootView = inflater.inflate(R.layout.view_native_ad_small, parent, false);
        id = R.id.action;
        AppCompatButton action = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            id = R.id.body;
            AppCompatTextView body = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (body != null) {
                id = R.id.icon;
                AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    NativeAdView root = (NativeAdView) rootView;
                    id = R.id.tag;
                    AppCompatTextView tag = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tag != null) {
                        id = R.id.title;
                        AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new NativeAdBinding(root, action, body, icon, root, title);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(com.bumptech.glide.return__2.instanceof__3(new byte[]{}, new byte[]{}).concat(missingId));
    }

}
