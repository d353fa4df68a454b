package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding {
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
        this.icon = icon;
        this.recycler = recycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyState = emptyState;
    }
}
