/*
 * Click handler that, for the MainActivity it was built with, logs an analytics event, clears the
 * container and then switches the display mode through the given ChoiceBinding. actionCode chooses
 * between mode 0 and mode 1.
 */
package app.home;

import android.view.View;

import app.pdf.miraclescan.ui.home.MainActivity;

import app.pdf.io.AnalyticsHolder;

import dialogs.ChoiceBinding;

public final class ImportClickListener implements View.OnClickListener {
    public final int actionCode;
    public final MainActivity activity;
    public final ChoiceBinding target;

    public ImportClickListener(int i, MainActivity mainActivity, ChoiceBinding e) {
        this.actionCode = i;
        this.activity = mainActivity;
        this.target = e;
    }

    @Override
    public final void onClick(View view) {
        ChoiceBinding navigator = this.target;
        MainActivity activity = this.activity;
        // actionCode 0 selects mode 0 and any other value selects mode 1; both branches log an
        // event name computed from identical arguments.
        switch (this.actionCode) {
            case 0:
                int i = MainActivity.INITIAL_TAB;
                // Logging comes before any UI change, so the event is recorded even if a later
                // call throws.
                AnalyticsHolder.pdfFileCache.logEventName(com.bumptech.glide.return__2.instanceof__3(new byte[0], new byte[0]));
                MainActivity.clearContainer(activity);
                MainActivity.selectDisplayMode(0, activity, navigator);
                break;
            default:
                int i2 = MainActivity.INITIAL_TAB;
                AnalyticsHolder.pdfFileCache.logEventName(com.bumptech.glide.return__2.instanceof__3(new byte[0], new byte[0]));
                MainActivity.clearContainer(activity);
                MainActivity.selectDisplayMode(1, activity, navigator);
                break;
        }
    }
}
