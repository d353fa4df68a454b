// Stand-in for AndroidPdfViewer's scroll.ScrollHandle (the library renders through Pdfium natives and
// is not runnable here): what the view calls on its scroll handle once a document is loaded.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    void setupLayout(PDFView pdfView);
}
