/*
 * Each instance is bound to one dialog, one callback and a button id fixed at construction; a
 * click maps that id to a boolean, closes the dialog, then hands the boolean to the callback.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dismisses a dialog and calls a callback function with false for button 0, true otherwise.
 */
public final class BooleanChoiceListener implements View.OnClickListener {
    public final int buttonId;
    public final AppCompatDialog dialog;
    public final Function1<Boolean, Unit> callback;

    public BooleanChoiceListener(AppCompatDialog dialog, Function1<Boolean, Unit> result, int buttonId) {
        this.buttonId = buttonId;
        this.dialog = dialog;
        this.callback = result;
    }

    @Override
    public void onClick(View v) {
        boolean returnBy;
        // Only id 0 yields false; ids 1, 2 or any negative id all yield true.
        switch (buttonId) {
            case 0: {
                returnBy = false;
                break;
            }
            default: {
                returnBy = true;
                break;
            }
        }
        dialog.dismiss();

        this.callback.invoke(returnBy);
    }
}
