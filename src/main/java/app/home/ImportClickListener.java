package app.home;

import android.view.View;

import app.pdf.miraclescan.ui.home.MainActivity;

import app.pdf.io.AnalyticsHolder;

import common.AskAiSelectImagesBinding;

public final class ImportClickListener implements View.OnClickListener {
    public final int actionCode;
    public final MainActivity activity;
    public final AskAiSelectImagesBinding target;

    public ImportClickListener(int i, MainActivity mainActivity, AskAiSelectImagesBinding e) {
        this.actionCode = i;
        this.activity = mainActivity;
        this.target = e;
    }

    @Override
    public final void onClick(View view) {
        AskAiSelectImagesBinding navigator = this.target;
        MainActivity activity = this.activity;
        switch (this.actionCode) {
            case 0:
                int i = MainActivity.INITIAL_TAB;
                AnalyticsHolder.fileCache.toolsClick(com.bumptech.glide.return__2.instanceof__3(new byte[0], new byte[0]));
                MainActivity.clearContainer(activity);
                MainActivity.selectTab(0, activity, navigator);
                break;
            default:
                int i2 = MainActivity.INITIAL_TAB;
                AnalyticsHolder.fileCache.toolsClick(com.bumptech.glide.return__2.instanceof__3(new byte[0], new byte[0]));
                MainActivity.clearContainer(activity);
                MainActivity.selectTab(1, activity, navigator);
                break;
        }
    }
}
