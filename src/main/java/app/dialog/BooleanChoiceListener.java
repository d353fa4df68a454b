package app.dialog;

import android.view.View;

import androidx.appcompat.app.catch__2;

import app.scan.analysis.CameraPermissionCallback;

/**
 * Dismisses a dialog and calls a callback function with false for button 0, true otherwise.
 */
public final class BooleanChoiceListener implements View.OnClickListener {
    public final int buttonId;
    public final catch__2 dialog;
    public final CameraPermissionCallback callback;

    public BooleanChoiceListener(catch__2 dialog, CameraPermissionCallback result, int buttonId) {
        this.buttonId = buttonId;
        this.dialog = dialog;
        this.callback = result;
    }

    @Override
    public void onClick(View v) {
        boolean returnBy;
        // Button 0 gives false. Any other id, including unknown ones, gives true.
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
        // Dismissed before the callback runs, so the callback sees the dialog already closed.
        dialog.dismiss();

        this.callback.invoke(returnBy);
    }
}
