/*
 * Pairs a root ConstraintLayout with the one image view inside it; the constructor stores both
 * references without checking them.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageItemBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView imageView;

    public ImageItemBinding(ConstraintLayout root,
                            AppCompatImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

}
