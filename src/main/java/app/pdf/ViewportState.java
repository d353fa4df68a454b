/*
 * Mutable view state for a PDFView: offsets, zoom, scale, current page, maximum X and Y, and page
 * bounds. Values start at zero and the bounds start at 0..1.
 */
package app.pdf;

import android.graphics.RectF;

import com.github.barteksc.pdfviewer.PDFView;

public final class ViewportState {
    public final PDFView pdfView;
    public final int spacingPx;
    public final RectF pageBounds = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
    public float maxX = 0.0f;
    public float maxY = 0.0f;
    public int currentPage = 0;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public float scale = 0.0f;
    public float zoom = 0.0f;

    public ViewportState(PDFView pDFView) {
        this.pdfView = pDFView;
        // 20 dp is converted to pixels once, using the view's context.
        this.spacingPx = ViewFinder.ViewFinder.dpToPx(pDFView.getContext(), 20);
    }
}
