/*
 * Function0 callback whose work depends on mode. Mode 0 reads a boolean extra from the activity's
 * intent. Any other mode deletes the current page from the activity's page list. When deletion
 * leaves no pages, the activity finishes with result -100. Otherwise the index moves back one
 * where possible, and the indicator, adapter and scroll position are refreshed in that order.
 */
package picture;

import androidx.recyclerview.widget.RecyclerView;

import app.pdf.miraclescan.ui.picture.PictureEditActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PictureEditCallback2 implements Function0 {
    public final PictureEditActivity activity;
    public final int mode;

    public PictureEditCallback2(PictureEditActivity pictureEditActivity, int mode) {
        this.mode = mode;
        this.activity = pictureEditActivity;
    }

    @Override
    public final Object invoke() {
        PictureEditActivity pictureEditActivity = this.activity;
        switch (this.mode) {
            case 0:
                int defaultMode = PictureEditActivity.DEFAULT_MODE;
                // A missing extra yields true.
                return Boolean.valueOf(pictureEditActivity.getIntent().getBooleanExtra(com.bumptech.glide.return__2.instanceof__3(new byte[]{}, new byte[]{}), true));
            default:
                int index = pictureEditActivity.currentIndex;
                // A negative index means no page is selected, so nothing is removed.
                if (index < 0) {
                    return Unit.INSTANCE;
                }
                ArrayList arrayList = pictureEditActivity.pagePaths;
                arrayList.remove(index);
                // With the last page removed, the screen closes and reports -100 to its caller.
                if (arrayList.isEmpty()) {
                    pictureEditActivity.setResult(-100);
                    pictureEditActivity.finish();
                    return Unit.INSTANCE;
                }
                // Stepping back one keeps the index in range after removal; at index 0 it stays 0,
                // which now points to the next page. For pages a, b, c at index 2, removing c
                // leaves index 1 on b.
                int previousIndex = pictureEditActivity.currentIndex;
                pictureEditActivity.currentIndex = previousIndex - 1;
                if (previousIndex - 1 < 0) {
                    pictureEditActivity.currentIndex = previousIndex;
                }
                pictureEditActivity.updatePageIndicator();
                RecyclerView.Adapter<?> adapter = pictureEditActivity.pageAdapter;
                // The adapter may be null, so it is refreshed only when present.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                pictureEditActivity.scrollToCurrentPage();
                return Unit.INSTANCE;
        }
    }
}
