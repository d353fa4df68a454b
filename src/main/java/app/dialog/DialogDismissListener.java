/*
 * Closes its dialog on a click whatever the button id is; the id is stored, but every branch of
 * the switch ends in the same dismiss call.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dismisses a dialog
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int buttonId;
    public final AppCompatDialog dialog;

    public DialogDismissListener(AppCompatDialog dialog, int buttonId) {
        this.buttonId = buttonId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (buttonId) {
            case 0:
            case 1:
            case 2:
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
