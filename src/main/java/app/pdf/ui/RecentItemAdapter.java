/*
 * Chooses grid span sizes for three lists, picked by kind and read from the host held in data: 0
 * reads HomeFragment recent entities, 1 reads RecentImageActivity images, and any other value
 * reads RecentPdfFilterActivity files. data must be the host matching kind, or the cast fails with
 * ClassCastException.
 */
package app.pdf.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.pdf.miraclescan.data.room.pdf.PDFEntity;
import app.pdf.miraclescan.data.room.recent.RecentEntity;
import app.pdf.miraclescan.ui.image.RecentImageActivity;
import app.pdf.miraclescan.ui.recentfilter.RecentPdfFilterActivity;

public final class RecentItemAdapter extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final Object data;

    public RecentItemAdapter(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final int getSpanSize(int position) {
        int result;
        switch (kind) {
            case 0:
                long id = ((RecentEntity) ((HomeFragment) data).getRecentEntities().get(position)).getPdfId();
                // A recent entry with pdf id 0 or less spans 4 columns and any positive id spans
                // 1, e.g. id 0 gives 4 and id 12 gives 1; image entries that are Long and files
                // with non-positive ids follow the same 4-or-1 rule.
                result = id <= 0L ? 4 : 1;
                break;
            case 1:
                Object obj = ((RecentImageActivity) data).getImages().get(position);
                result = obj instanceof Long ? 4 : 1;
                break;
            default:
                long fileId = ((PDFEntity) ((RecentPdfFilterActivity) data).getFiles().get(position)).getId();
                result = fileId <= 0L ? 4 : 1;
                break;
        }
        return result;
    }
}
