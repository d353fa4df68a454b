/*
 * A click maps the button id fixed at construction to one of -1, 0, 1 or 2, dismisses the dialog
 * and then invokes the untyped callback with that number boxed as an Integer.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function1;

/**
 * Dismisses a dialog and calls a callback function with an integer chosen by the button id.
 */
public final class DialogSelectListener implements View.OnClickListener {
    public final int buttonId;
    public final AppCompatDialog dialog;
    public final Function1 callback;

    public DialogSelectListener(AppCompatDialog dialog, Function1 result, int buttonId) {
        this.buttonId = buttonId;
        this.dialog = dialog;
        this.callback = result;
    }

    @Override
    public void onClick(View v) {
        int returnBy;
        // Ids 0 and 4 give 1, id 1 gives 0, ids 2 and 3 give -1, and any other id, for example 5
        // or -1, gives 2.
        switch (buttonId) {
            case 0: {
                returnBy = 1;
                break;
            }
            case 1: {
                returnBy = 0;
                break;
            }
            case 2: {
                returnBy = -1;
                break;
            }
            case 3: {
                returnBy = -1;
                break;
            }
            case 4: {
                returnBy = 1;
                break;
            }
            default: {
                returnBy = 2;
                break;
            }
        }
        dialog.dismiss();

        callback.invoke(returnBy);
    }
}
