/*
 * A BaseView that implements ViewCallbacks and holds one mutable try__2 field.
 */
package app.view;

import app.compose.BaseView;
import app.ui.ViewCallbacks;

import androidx.compose.ui.platform.try__2;

public final class ComposeViewHolder extends BaseView implements ViewCallbacks {

    public try__2 view;
}
