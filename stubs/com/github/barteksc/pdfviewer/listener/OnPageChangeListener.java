// Stand-in for AndroidPdfViewer's listener.OnPageChangeListener (the library renders through Pdfium
// natives and is not runnable here).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
