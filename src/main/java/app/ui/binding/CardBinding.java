/*
 * Groups eleven already-found views of one card layout, from the root ConstraintLayout down to its
 * image and text views, so callers reach each one by field. Nothing here finds or inflates views,
 * so whoever constructs it must pass views taken from the same inflated layout.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout header;

    public final AppCompatImageView thumbnail;

    public final AppCompatTextView titleText;

    public final ConstraintLayout topBar;

    public final ConstraintLayout bottomBar;

    public final AppCompatImageView badge;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView arrow;

    public final AppCompatTextView actionText;

    /**
     * Stores each argument as given, with no null or type checks, so a missing view shows up only
     * when its field is used.
     */
    public CardBinding(ConstraintLayout root,
                       ConstraintLayout header,
                       AppCompatImageView thumbnail,
                       AppCompatTextView titleText,
                       ConstraintLayout topBar,
                       ConstraintLayout bottomBar,
                       AppCompatImageView badge,
                       AppCompatTextView subtitleText,
                       ConstraintLayout contentLayout,
                       AppCompatImageView arrow,
                       AppCompatTextView actionText) {
        this.root = root;
        this.header = header;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.badge = badge;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.arrow = arrow;
        this.actionText = actionText;
    }

}
