/*
 * Minimal RecyclerView view holder that only hands its item view to the base class; defaultFlag is
 * a fixed 0.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {

    public static final int defaultFlag = 0;

    public ItemHolder(final View itemView) {
        super(itemView);
    }

}
