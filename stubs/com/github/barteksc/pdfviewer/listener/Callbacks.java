// Stand-in for AndroidPdfViewer's listener.Callbacks (the library renders through Pdfium natives and
// is not runnable here). The app's loader (app.pdf.PdfViewLoader, app.pdf.PdfLoadTask) keeps its load
// and error listeners here and runs their code itself, so those two are plain holders.
package com.github.barteksc.pdfviewer.listener;

public class Callbacks {
    public Object onLoadCompleteListener;
    public Object onErrorListener;
    public OnPageChangeListener onPageChangeListener;

    public void callOnPageChange(int page, int pagesCount) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(page, pagesCount);
        }
    }
}
