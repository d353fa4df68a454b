/*
 * Holds the root ConstraintLayout of a container layout with its separator view and inner content
 * layout, all passed in by the caller and kept unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {
    public final ConstraintLayout root;

    public final View separator;

    public final ConstraintLayout content;

    public ContainerBinding(ConstraintLayout root,
                            View separator,
                            ConstraintLayout content) {
        this.root = root;
        this.separator = separator;
        this.content = content;
    }

}
