/*
 * A click turns the button id fixed at construction into -1 or 1, closes the dialog and passes the
 * number, boxed as an Integer, to a callback typed on Object.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dismisses a dialog and calls a callback with -1 for button 0 and 1 for any other button.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int buttonId;
    public final AppCompatDialog dialog;
    public final Function1<Object, Unit> callback;

    public DialogButtonListener(AppCompatDialog dialog, Function1<Object, Unit> result, int buttonId) {
        this.buttonId = buttonId;
        this.dialog = dialog;
        this.callback = result;
    }

    @Override
    public void onClick(View v) {
        int returnBy;
        switch (buttonId) {
            case 0: {
                returnBy = -1;
                break;
            }
            default: {
                returnBy = 1;
                break;
            }
        }
        // Dismissal happens before the callback is invoked; a negative id such as -2 also yields
        // 1.
        dialog.dismiss();

        callback.invoke(returnBy);
    }
}
