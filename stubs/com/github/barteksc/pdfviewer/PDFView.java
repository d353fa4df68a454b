// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer; it renders through
// Pdfium natives and is not runnable here). It keeps the library's member names. The app holds its own
// copies of the library's loader (app.pdf.PdfViewLoader, the configurator; app.pdf.PdfLoadTask, the
// decoding task), which set the view's state directly, so those fields are public here. Pages come from
// the Pdfium stand-in (PDFBox) and are shown one at a time, fitted to the view's width.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.Callbacks;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfiumCore;

public class PDFView extends RelativeLayout {

    public enum State {DEFAULT, LOADED, SHOWN, ERROR}

    public State state = State.DEFAULT;
    public PdfFile pdfFile;
    public HandlerThread renderingHandlerThread = new HandlerThread("PDF renderer");
    public RenderingHandler renderingHandler;
    public final DragPinchManager dragPinchManager;
    public final Callbacks callbacks = new Callbacks();
    public final PdfiumCore pdfiumCore;
    public ScrollHandle scrollHandle;
    public boolean isScrollHandleInit = false;
    public boolean recycled = true;
    public int defaultPage = 0;
    public boolean swipeVertical = true;
    public boolean nightMode = false;
    public int spacingPx = 0;
    public boolean autoSpacing = false;
    public boolean fitEachPage = false;
    public FitPolicy pageFitPolicy = FitPolicy.WIDTH;

    private int currentPage = 0;
    private Bitmap pageBitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setWillNotDraw(false);
        pdfiumCore = new PdfiumCore(context);
        dragPinchManager = new DragPinchManager(this);
    }

    public FitPolicy getPageFitPolicy() {
        return pageFitPolicy;
    }

    public boolean isSwipeVertical() {
        return swipeVertical;
    }

    public int getSpacingPx() {
        return spacingPx;
    }

    public boolean isAutoSpacingEnabled() {
        return autoSpacing;
    }

    public boolean isFitEachPage() {
        return fitEachPage;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pdfFile == null ? 0 : pdfFile.getPagesCount();
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        if (nightMode) {
            ColorMatrix colorMatrixInverted = new ColorMatrix(new float[]{
                    -1, 0, 0, 0, 255,
                    0, -1, 0, 0, 255,
                    0, 0, -1, 0, 255,
                    0, 0, 0, 1, 0});
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrixInverted));
        } else {
            paint.setColorFilter(null);
        }
    }

    /**
     * Clamps the page as the library does, but the library may also update the scroll handle's
     * page number here, and this does not.
     */
    public void jumpTo(int page) {
        if (pdfFile == null) {
            return;
        }
        page = Math.max(0, Math.min(page, pdfFile.getPagesCount() - 1));
        currentPage = page;
        if (renderingHandler != null) {
            renderingHandler.addRenderingTask(page);
        }
        callbacks.callOnPageChange(page, pdfFile.getPagesCount());
    }

    /**
     * The library caches many rendered parts; this keeps one page bitmap and recycles any render
     * that arrives after recycle() or for a page that is no longer current.
     */
    void onBitmapRendered(int page, Bitmap bitmap) {
        if (recycled || page != currentPage) {
            bitmap.recycle();
            return;
        }
        if (pageBitmap != null) {
            pageBitmap.recycle();
        }
        pageBitmap = bitmap;
        // The library also calls the onRender callback at this first render; this stub does not.
        if (state == State.LOADED) {
            state = State.SHOWN;
        }
        invalidate();
    }

    /**
     * The library also replaces its callbacks and removes the scroll handle's layout here; this
     * keeps both.
     */
    public void recycle() {
        if (renderingHandler != null) {
            renderingHandler.running = false;
            renderingHandler.removeCallbacksAndMessages(null);
        }
        dragPinchManager.disable();
        if (pdfFile != null) {
            pdfFile.dispose();
            pdfFile = null;
        }
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
        renderingHandler = null;
        isScrollHandleInit = false;
        currentPage = 0;
        recycled = true;
        state = State.DEFAULT;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return dragPinchManager.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap != null && !pageBitmap.isRecycled()) {
            canvas.drawBitmap(pageBitmap, 0f, 0f, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        renderingHandlerThread.quitSafely();
        renderingHandlerThread = new HandlerThread("PDF renderer");
        super.onDetachedFromWindow();
    }
}
