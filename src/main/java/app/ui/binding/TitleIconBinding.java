/*
 * Holds a root ConstraintLayout with a title text, a divider view and an icon, as passed to the
 * constructor, which stores them without any checks.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleIconBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView title;

    public final View divider;

    public final AppCompatImageView icon;

    public TitleIconBinding(ConstraintLayout root,
                            AppCompatTextView title,
                            View divider,
                            AppCompatImageView icon) {
        this.root = root;
        this.title = title;
        this.divider = divider;
        this.icon = icon;
    }

}
