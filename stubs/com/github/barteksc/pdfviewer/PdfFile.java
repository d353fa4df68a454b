// Stand-in for AndroidPdfViewer's PdfFile (the library renders through Pdfium natives and is not
// runnable here): an open document with its pages, read through the Pdfium stand-in (PDFBox).
package com.github.barteksc.pdfviewer;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

public class PdfFile {
    private final PdfiumCore pdfiumCore;
    private PdfDocument pdfDocument;
    private final int[] originalUserPages;
    private final int pagesCount;

    /**
     * Ignores fit policy, view size and spacing; the library sizes pages from them.
     */
    public PdfFile(PdfiumCore pdfiumCore, PdfDocument pdfDocument, FitPolicy pageFitPolicy, Size viewSize,
                   int[] originalUserPages, boolean isVertical, int spacing, boolean autoSpacing,
                   boolean fitEachPage) {
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
        this.originalUserPages = originalUserPages;
        this.pagesCount = originalUserPages != null ? originalUserPages.length : pdfiumCore.getPageCount(pdfDocument);
    }

    public int getPagesCount() {
        return pagesCount;
    }

    /** The document's page shown at this index. */
    public int documentPage(int pageIndex) {
        // Out-of-range indexes throw here; the library returns -1.
        return originalUserPages != null ? originalUserPages[pageIndex] : pageIndex;
    }

    public Size getOriginalPageSize(int pageIndex) {
        return pdfiumCore.getPageSize(pdfDocument, documentPage(pageIndex));
    }

    /**
     * Ignores annotationRendering, which the library passes on to Pdfium.
     */
    public void renderPageBitmap(Bitmap bitmap, int pageIndex, Rect bounds, boolean annotationRendering) {
        pdfiumCore.renderPageBitmap(pdfDocument, bitmap, documentPage(pageIndex), bounds.left, bounds.top,
                bounds.width(), bounds.height());
    }

    public void dispose() {
        if (pdfDocument != null) {
            pdfiumCore.closeDocument(pdfDocument);
            pdfDocument = null;
        }
    }
}
