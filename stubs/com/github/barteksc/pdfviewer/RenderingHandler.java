// Stand-in for AndroidPdfViewer's RenderingHandler (the library renders through Pdfium natives and is
// not runnable here): the handler of the rendering thread. The app's loader (app.pdf.PdfLoadTask) makes
// it and sets its fields, as the library's own loader does; here it draws one whole page at a time.
package com.github.barteksc.pdfviewer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

public class RenderingHandler extends Handler {
    public RectF renderBounds;
    public Rect roundedRenderBounds;
    public Matrix renderMatrix;
    public PDFView pdfView;
    public boolean running = false;

    public RenderingHandler(Looper looper) {
        super(looper);
    }

    /** Renders the page to the view's width on this thread, then hands the bitmap to the view. */
    void addRenderingTask(final int page) {
        post(new Runnable() {
            @Override
            public void run() {
                final PdfFile pdfFile = pdfView.pdfFile;
                if (!running || pdfFile == null) {
                    return;
                }
                final Bitmap bitmap;
                try {
                    com.shockwave.pdfium.util.Size size = pdfFile.getOriginalPageSize(page);
                    int width = pdfView.getWidth() > 0 ? pdfView.getWidth() : size.getWidth();
                    int height = size.getWidth() > 0 ? Math.round((float) size.getHeight() * width / size.getWidth()) : 0;
                    if (width <= 0 || height <= 0) {
                        return;
                    }
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    pdfFile.renderPageBitmap(bitmap, page, new Rect(0, 0, width, height), false);
                } catch (RuntimeException e) {
                    // the document was closed (the view recycled) while the page was drawn
                    return;
                }
                pdfView.post(new Runnable() {
                    @Override
                    public void run() {
                        pdfView.onBitmapRendered(page, bitmap);
                    }
                });
            }
        });
    }
}
