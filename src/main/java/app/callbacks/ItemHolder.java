package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.v_2;

public final class ItemHolder extends v_2 {

    public static final int defaultFlag = 0;

    public ItemHolder(final View itemView) {
        super(itemView);
    }

}
