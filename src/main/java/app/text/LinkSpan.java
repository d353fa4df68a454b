/*
 * Clickable text span holding a LinkTarget, set at construction, which its click handler reads.
 */
package app.text;

import android.text.style.ClickableSpan;
import android.view.View;

import paragraph.LinkTarget;

public final class LinkSpan extends ClickableSpan {
    /**
     * Set once in the constructor; the click handler depends on it being non-null.
     */
    public final LinkTarget spanStyle;

    public LinkSpan(LinkTarget spanStyle) {
        this.spanStyle = spanStyle;
    }

    @Override
    public final void onClick(View view) {

        // Only checks that the target is present.
        final LinkTarget target = spanStyle;
        target.getClass();


    }
}
