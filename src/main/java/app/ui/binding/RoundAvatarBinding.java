/*
 * Holds a root ConstraintLayout with the rounded image view and the text label inside it, all
 * supplied by the caller; the constructor only stores them.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pdf.miraclescan.widget.round.RoundRecImageView;

public final class RoundAvatarBinding {
    public final ConstraintLayout root;

    public final RoundRecImageView avatar;

    public final AppCompatTextView label;

    public RoundAvatarBinding(ConstraintLayout root,
                              RoundRecImageView avatar,
                              AppCompatTextView label) {
        this.root = root;
        this.avatar = avatar;
        this.label = label;
    }

}
