package app.pdf.miraclescan.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The app's crop view: shows a picture fitted in the view with a crop window over it. The user drags
 * the window's corners and edges, or the whole window from inside it; getCroppedImage() gives the part
 * of the picture under the window. The window starts inset from the picture by a tenth of its size.
 * The picture can be turned by an angle and mirrored; the crop is taken from the picture as shown.
 */
public class CropImageView extends View {

    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    public enum ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }

    private static final float INITIAL_PADDING_RATIO = 0.1f;
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = LEFT | TOP | RIGHT | BOTTOM;

    // The picture as given, and as shown: turned by rotatedDegrees after an optional mirroring.
    private Bitmap original;
    private Bitmap bitmap;
    private int rotatedDegrees;
    private boolean flippedHorizontally;
    // Where the picture is drawn and where the crop window is, in view coordinates.
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final float touchRadius;
    private final float minWindowSize;
    private int dragEdges;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minWindowSize = 42 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * density);
        borderPaint.setColor(Color.WHITE);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setStrokeWidth(1 * density);
        guidelinePaint.setColor(0xAAFFFFFF);
        dimPaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        original = bitmap;
        showTransformed();
    }

    /** Turns the picture clockwise by the given angle from how it was given. */
    public void setRotatedDegrees(int degrees) {
        rotatedDegrees = degrees;
        showTransformed();
    }

    /** Mirrors the picture left to right; a second call undoes it. */
    public void flipImageHorizontally() {
        flippedHorizontally = !flippedHorizontally;
        showTransformed();
    }

    private void showTransformed() {
        Bitmap source = original;
        if (source != null && !source.isRecycled() && (rotatedDegrees % 360 != 0 || flippedHorizontally)) {
            Matrix matrix = new Matrix();
            matrix.postScale(flippedHorizontally ? -1 : 1, 1);
            matrix.postRotate(rotatedDegrees);
            source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }
        this.bitmap = source;
        layoutImage();
        invalidate();
    }

    /** The part of the picture under the crop window; the whole picture when the view was never laid out. */
    public Bitmap getCroppedImage() {
        Bitmap source = bitmap;
        if (source == null || source.isRecycled()) {
            return null;
        }
        if (imageRect.isEmpty() || cropRect.isEmpty()) {
            return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight());
        }
        float scale = source.getWidth() / imageRect.width();
        int x = clamp(Math.round((cropRect.left - imageRect.left) * scale), 0, source.getWidth() - 1);
        int y = clamp(Math.round((cropRect.top - imageRect.top) * scale), 0, source.getHeight() - 1);
        int width = clamp(Math.round(cropRect.width() * scale), 1, source.getWidth() - x);
        int height = clamp(Math.round(cropRect.height() * scale), 1, source.getHeight() - y);
        return Bitmap.createBitmap(source, x, y, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    // Fits the picture in the view, centred, and puts the crop window back at its start.
    private void layoutImage() {
        Bitmap source = bitmap;
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (source == null || viewWidth <= 0 || viewHeight <= 0) {
            imageRect.setEmpty();
            cropRect.setEmpty();
            return;
        }
        float scale = Math.min(viewWidth / (float) source.getWidth(), viewHeight / (float) source.getHeight());
        float width = source.getWidth() * scale;
        float height = source.getHeight() * scale;
        float left = getPaddingLeft() + (viewWidth - width) / 2;
        float top = getPaddingTop() + (viewHeight - height) / 2;
        imageRect.set(left, top, left + width, top + height);
        cropRect.set(imageRect);
        cropRect.inset(width * INITIAL_PADDING_RATIO, height * INITIAL_PADDING_RATIO);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap source = bitmap;
        if (source == null || source.isRecycled() || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(source, null, imageRect, null);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, dimPaint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, dimPaint);
        if (dragEdges != 0) {
            // Guidelines in thirds while the window is dragged
            float thirdWidth = cropRect.width() / 3;
            float thirdHeight = cropRect.height() / 3;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(cropRect.left + thirdWidth * i, cropRect.top, cropRect.left + thirdWidth * i, cropRect.bottom, guidelinePaint);
                canvas.drawLine(cropRect.left, cropRect.top + thirdHeight * i, cropRect.right, cropRect.top + thirdHeight * i, guidelinePaint);
            }
        }
        canvas.drawRect(cropRect, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragEdges = edgesAt(x, y);
                lastX = x;
                lastY = y;
                if (dragEdges != 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragEdges != 0) {
                    drag(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragEdges = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    // The edges that a touch at (x, y) takes hold of: those within reach, or all of them inside the window.
    private int edgesAt(float x, float y) {
        int edges = 0;
        boolean withinX = x > cropRect.left - touchRadius && x < cropRect.right + touchRadius;
        boolean withinY = y > cropRect.top - touchRadius && y < cropRect.bottom + touchRadius;
        if (withinY && Math.abs(x - cropRect.left) < touchRadius) edges |= LEFT;
        if (withinY && Math.abs(x - cropRect.right) < touchRadius) edges |= RIGHT;
        if (withinX && Math.abs(y - cropRect.top) < touchRadius) edges |= TOP;
        if (withinX && Math.abs(y - cropRect.bottom) < touchRadius) edges |= BOTTOM;
        if (edges == 0 && cropRect.contains(x, y)) {
            edges = MOVE;
        }
        return edges;
    }

    // Moves the held edges by (dx, dy), keeping the window on the picture and not smaller than its minimum.
    private void drag(float dx, float dy) {
        if (dragEdges == MOVE) {
            dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
            dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
            cropRect.offset(dx, dy);
            return;
        }
        float minWidth = Math.min(minWindowSize, imageRect.width());
        float minHeight = Math.min(minWindowSize, imageRect.height());
        if ((dragEdges & LEFT) != 0) {
            cropRect.left = Math.max(imageRect.left, Math.min(cropRect.left + dx, cropRect.right - minWidth));
        }
        if ((dragEdges & RIGHT) != 0) {
            cropRect.right = Math.min(imageRect.right, Math.max(cropRect.right + dx, cropRect.left + minWidth));
        }
        if ((dragEdges & TOP) != 0) {
            cropRect.top = Math.max(imageRect.top, Math.min(cropRect.top + dy, cropRect.bottom - minHeight));
        }
        if ((dragEdges & BOTTOM) != 0) {
            cropRect.bottom = Math.min(imageRect.bottom, Math.max(cropRect.bottom + dy, cropRect.top + minHeight));
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
