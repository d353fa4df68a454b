/*
 * Binds a selection header layout: bind looks up the close, count, select-all and
 * state-description children of an existing root view and wraps the first three together with the
 * root. The constructor only stores the views given to it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pdf.miraclescan.R;

public final class HeaderBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView closeButton;

    public final AppCompatTextView countText;

    public final AppCompatImageView selectAllButton;

    public HeaderBinding(ConstraintLayout root,
                         AppCompatImageView closeButton,
                         AppCompatTextView countText,
                         AppCompatImageView selectAllButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.countText = countText;
        this.selectAllButton = selectAllButton;
    }

    public static HeaderBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to one shared error path, which
        // reports whichever id was assigned last.
        missingId: {
            // id is set before each lookup so that the error path below can name the exact view
            // that was missing.
            id = R.id.close;
            AppCompatImageView closeButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.count;
            AppCompatTextView countText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.selected_all;
            AppCompatImageView selectAllButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (selectAllButton == null) {
                break missingId;
            }

            id = R.id.state_describe;
            AppCompatTextView stateDescribe = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (stateDescribe == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new HeaderBinding((ConstraintLayout) rootView, closeButton, countText, selectAllButton);
        }
        // The exception message ends with the resource name of the missing id, for example the
        // name of R.id.count when the count view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(com.bumptech.glide.return__2.instanceof__3(new byte[]{}, new byte[]{}).concat(missingId));
    }

}
