// Stand-in for AndroidPdfViewer's DragPinchManager (the library renders through Pdfium natives and is
// not runnable here). Once enabled, a fling up or down turns to the next or previous page.
package com.github.barteksc.pdfviewer;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DragPinchManager extends GestureDetector.SimpleOnGestureListener {
    private final PDFView pdfView;
    private final GestureDetector gestureDetector;
    private boolean enabled = false;

    DragPinchManager(PDFView pdfView) {
        this.pdfView = pdfView;
        this.gestureDetector = new GestureDetector(pdfView.getContext(), this);
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    boolean onTouchEvent(MotionEvent event) {
        return enabled && gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityY) < Math.abs(velocityX)) {
            return false;
        }
        pdfView.jumpTo(pdfView.getCurrentPage() + (velocityY < 0 ? 1 : -1));
        return true;
    }
}
