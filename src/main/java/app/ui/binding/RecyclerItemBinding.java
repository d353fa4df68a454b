/*
 * Binds the merge-order screen: the inflate overloads create the layout, and bind resolves its
 * close button, recycler view, revert text, save text and status-bar view, failing on the first
 * one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.pdf.miraclescan.R;

public final class RecyclerItemBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView icon;

    public final RecyclerView recycler;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final View emptyState;

    public RecyclerItemBinding(ConstraintLayout rootView,
                               AppCompatImageView icon,
                               RecyclerView recycler,
                               AppCompatTextView titleText,
                               AppCompatTextView subtitleText,
                               View emptyState) {
        this.root = rootView;
        this.icon = icon;
        this.recycler = recycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyState = emptyState;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates the layout activity_merge_sort: close, the PDFs in merge order, revert and merge. */
    public static RecyclerItemBinding inflate(LayoutInflater inflater) {
        // Without a parent, no container supplies layout parameters for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static RecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView lets the parent supply layout
        // parameters while attaching only when asked; with a null parent, attachToParent has no
        // effect.
        View view = inflater.inflate(R.layout.activity_merge_sort, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in argument order: close, recycler_view, revert, save_btn, status_bar. The
     * fields titleText and subtitleText are filled from the revert and save_btn ids.
     */
    public static RecyclerItemBinding bind(View rootView) {
        return new RecyclerItemBinding((ConstraintLayout) rootView,
                find(rootView, R.id.close),
                find(rootView, R.id.recycler_view),
                find(rootView, R.id.revert),
                find(rootView, R.id.save_btn),
                find(rootView, R.id.status_bar));
    }

    /**
     * Generic lookup: a null result throws NullPointerException with the id's resource name, while
     * a view of the wrong class fails with ClassCastException where the result is assigned.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
