package app.image.target;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import util.Checks;

/**
 * Waits for an ImageView's size. Every entry in pendingCallbacks must be a SizedRequest, because
 * the pre-draw listener casts to it.
 */
public final class ImageViewSizer {

    public final ImageView imageView;
    public final ArrayList<SizeCallback> pendingCallbacks = new ArrayList<>();

    public PreDrawSizeListener preDrawListener;

    public ImageViewSizer(ImageView view) {
        imageView = view;
    }

    /**
     * Returns a dimension (width or height) for the view, or 0 if it is not known yet.
     *
     * @param viewSize   Current dimension of the view.
     * @param paramSize  Layout dimension of the view.
     * @param paddingSize Padding for the side of the view in question.
     */

    public final int getDimension(int viewSize, int paramSize, int paddingSize) {
        // We consider the View state as valid if the Layout specified the size of the View.
        int adjustedParamSize = paramSize - paddingSize;
        // For example, a layout width of 300 with 20 padding gives 280. MATCH_PARENT and
        // WRAP_CONTENT are negative, so they fall through.
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }

        // Otherwise fall back to the current view size minus padding.
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }

        // Use the largest display dimension if width = WRAP_CONTENT and the view is laid out
        final boolean isCompletelyDefined = paramSize == ViewGroup.LayoutParams.WRAP_CONTENT && !imageView.isLayoutRequested();
        // Only once the view is laid out, since a pending layout may still change the size.
        if (isCompletelyDefined) {
            return getMaxDisplayLength(imageView.getContext());
        }

        // Otherwise the size is not known yet.
        return 0;
    }

    public static Integer maxDisplayDimension;

    private static int getMaxDisplayLength(@NonNull Context context) {

        // Computed once and kept statically. Later calls return the first value whatever the
        // context passed.
        if (maxDisplayDimension == null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Checks.notNull(wm, "Argument must not be null");

            Display display = wm.getDefaultDisplay();
            Point displayDimensions = new Point();
            display.getSize(displayDimensions);

            // The longer side is used, so the value does not depend on orientation.
            maxDisplayDimension = Math.max(displayDimensions.x, displayDimensions.y);
        }
        return maxDisplayDimension;
    }

}
