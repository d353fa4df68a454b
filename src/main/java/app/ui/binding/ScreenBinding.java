/*
 * Holds the views of one item layout: name, size, date and page-count texts, preview, check and
 * delete icons, selector, border and divider views, container layouts, a progress frame, a nested
 * grid list, and two nested bindings of types FeatureAiBinding and FeatureBaseBinding. There is no
 * lookup code and no getRoot method, so callers resolve the views and build both nested bindings
 * before constructing it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import featureai.FeatureAiBinding;
import featurebase.FeatureBaseBinding;

public final class ScreenBinding {
    public final AppCompatTextView nameText;

    public final View selector;

    public final AppCompatImageView preview;

    public final View border;

    public final AppCompatImageView checkIcon;

    public final ConstraintLayout itemContainer;

    public final ConstraintLayout actionRow;

    public final FrameLayout progressContainer;

    public final AppCompatTextView sizeText;

    public final RecyclerView gridList;

    public final AppCompatImageView deleteIcon;

    public final AppCompatTextView dateText;

    public final View divider;

    public final AppCompatTextView pageCountText;

    public final FeatureAiBinding decoration;

    public final FeatureBaseBinding itemAction;

    /**
     * Fields from nameText onward are assigned in parameter order with no checks; several share a
     * type, so argument order alone decides which view lands in which field.
     */
    public ScreenBinding(ConstraintLayout rootView,
                         AppCompatTextView nameText,
                         View selector,
                         AppCompatImageView preview,
                         View border,
                         AppCompatImageView checkIcon,
                         ConstraintLayout itemContainer,
                         ConstraintLayout actionRow,
                         FrameLayout progressContainer,
                         AppCompatTextView sizeText,
                         RecyclerView gridList,
                         AppCompatImageView deleteIcon,
                         AppCompatTextView dateText,
                         View divider,
                         AppCompatTextView pageCountText,
                         FeatureAiBinding decoration,
                         FeatureBaseBinding itemAction) {
        this.nameText = nameText;
        this.selector = selector;
        this.preview = preview;
        this.border = border;
        this.checkIcon = checkIcon;
        this.itemContainer = itemContainer;
        this.actionRow = actionRow;
        this.progressContainer = progressContainer;
        this.sizeText = sizeText;
        this.gridList = gridList;
        this.deleteIcon = deleteIcon;
        this.dateText = dateText;
        this.divider = divider;
        this.pageCountText = pageCountText;
        this.decoration = decoration;
        this.itemAction = itemAction;
    }

}
