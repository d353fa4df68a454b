/*
 * Binds the PDF-selection screen: inflate creates the layout with no parent, and bind pulls out
 * its back button, list and empty view, each of which is required. The empty view is also handed
 * to PaywallResultBinding.bind, and the result is kept as model.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.pdf.miraclescan.R;

import app.ui.reader.PaywallResultBinding;

public final class RecyclerBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView banner;

    public final RecyclerView list;

    public final View emptyView;

    public final PaywallResultBinding model;

    public RecyclerBinding(ConstraintLayout rootView,
                           AppCompatImageView banner,
                           RecyclerView list,
                           View emptyView,
                           PaywallResultBinding model) {
        this.root = rootView;
        this.banner = banner;
        this.list = list;
        this.emptyView = emptyView;
        this.model = model;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates the layout activity_select_pdf, a PDF list screen: back button, the list and its empty view. */
    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_select_pdf, null, false));
    }

    public static RecyclerBinding bind(View rootView) {
        View emptyView = find(rootView, R.id.view_file_empty);
        // Java evaluates arguments left to right after the empty-view lookup above, so back is
        // checked before recycler_view, and the first missing id is the one reported.
        return new RecyclerBinding((ConstraintLayout) rootView,
                find(rootView, R.id.back),
                find(rootView, R.id.recycler_view),
                emptyView,
                PaywallResultBinding.bind(emptyView));
    }

    /**
     * T is inferred at each call site, so a view of the wrong class fails there with
     * ClassCastException, while an absent view fails here with a NullPointerException carrying its
     * resource name.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
