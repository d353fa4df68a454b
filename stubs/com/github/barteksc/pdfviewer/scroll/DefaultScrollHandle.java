// Stand-in for AndroidPdfViewer's scroll.DefaultScrollHandle (the library renders through Pdfium
// natives and is not runnable here). The stand-in view shows one page at a time, so the handle draws
// nothing.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;

public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {
    private PDFView pdfView;

    public DefaultScrollHandle(Context context) {
        super(context);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        this.pdfView = pdfView;
    }
}
