/*
 * Dispatches a menu click, by the actionId fixed at construction, to a tool action on the fragment
 * MainActivity currently shows or to clearing the activity's container. Codes 0 to 5 each call one
 * ToolsActionListener method on getCurrentFragment() and do nothing when no fragment is current;
 * every other code clears the container.
 */
package app.home;

import app.pdf.ui.ToolsActionListener;

import android.view.View;

import app.pdf.miraclescan.ui.home.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainActivity activity;

    public MenuClickListener(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // 0 calls onSelectionChanged(false), 1 onSignatureClick, 2 onImportImageClick, 3
        // onCreatePdfClick, 4 onImportFilesClick, 5 onMergePdfClick. For example, actionId 5 calls
        // onMergePdfClick when a fragment is current and is silently ignored when none is.
        switch (this.actionId) {
            case 0:
                int i = MainActivity.INITIAL_TAB;
                // The fragment is fetched at click time, not at construction, so the listener acts
                // on whichever fragment is current when the user taps.
                ToolsActionListener currentFragment = activity.getCurrentFragment();
                if (currentFragment != null) {
                    // false is a fixed argument; this listener never calls onSelectionChanged with
                    // true.
                    currentFragment.onSelectionChanged(false);
                    break;
                }
                break;
            case 1:
                int i2 = MainActivity.INITIAL_TAB;
                ToolsActionListener currentFragment2 = activity.getCurrentFragment();
                if (currentFragment2 != null) {
                    currentFragment2.onSignatureClick();
                    break;
                }
                break;
            case 2:
                int i3 = MainActivity.INITIAL_TAB;
                ToolsActionListener currentFragment3 = activity.getCurrentFragment();
                if (currentFragment3 != null) {
                    currentFragment3.onImportImageClick();
                    break;
                }
                break;
            case 3:
                int i4 = MainActivity.INITIAL_TAB;
                ToolsActionListener currentFragment4 = activity.getCurrentFragment();
                if (currentFragment4 != null) {
                    currentFragment4.onCreatePdfClick();
                    break;
                }
                break;
            case 4:
                int i5 = MainActivity.INITIAL_TAB;
                ToolsActionListener currentFragment5 = activity.getCurrentFragment();
                if (currentFragment5 != null) {
                    currentFragment5.onImportFilesClick();
                    break;
                }
                break;
            case 5:
                int i6 = MainActivity.INITIAL_TAB;
                ToolsActionListener currentFragment6 = activity.getCurrentFragment();
                if (currentFragment6 != null) {
                    currentFragment6.onMergePdfClick();
                    break;
                }
                break;
            // Any actionId outside 0 to 5, negatives included, lands here and only clears the
            // container, without consulting the fragment.
            default:
                MainActivity.clearContainer(activity);
                break;
        }
    }
}
