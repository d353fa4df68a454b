/*
 * Inflates the title-text item layout without attaching it to the parent and binds its date text
 * view, which must exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pdf.miraclescan.R;

public final class TitleTextBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView dateText;

    public TitleTextBinding(ConstraintLayout root,
                            AppCompatTextView dateText) {
        this.root = root;
        this.dateText = dateText;
    }

    public static TitleTextBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent) {
        int id;
        // The parent only supplies layout parameters; passing false leaves adding the view to the
        // caller.
        View rootView = inflater.inflate(R.layout.item_title_text, parent, false);
        id = R.id.date;
        AppCompatTextView date = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (date != null) {
            return new TitleTextBinding((ConstraintLayout) rootView, date);
        }
        // Reached only when the date view is missing; the exception message ends with that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(com.bumptech.glide.return__2.instanceof__3(new byte[]{}, new byte[]{}).concat(missingId));
    }

}
