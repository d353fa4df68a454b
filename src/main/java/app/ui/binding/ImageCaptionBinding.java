/*
 * Holds the root ConstraintLayout of an image-with-caption layout together with its image view and
 * caption text view, stored exactly as the caller passes them.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCaptionBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView image;

    public final AppCompatTextView caption;

    public ImageCaptionBinding(ConstraintLayout root,
                               AppCompatImageView image,
                               AppCompatTextView caption) {
        this.root = root;
        this.image = image;
        this.caption = caption;
    }

}
