package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.reader.PaywallResultBinding;

public final class RecyclerBinding {
    public final AppCompatImageView banner;

    public final RecyclerView list;

    public final View emptyView;

    public final PaywallResultBinding model;

    public RecyclerBinding(ConstraintLayout rootView,
                           AppCompatImageView banner,
                           RecyclerView list,
                           View emptyView,
                           PaywallResultBinding model) {
        this.banner = banner;
        this.list = list;
        this.emptyView = emptyView;
        this.model = model;
    }

}
