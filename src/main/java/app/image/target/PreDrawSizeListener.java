/*
 * Pre-draw listener with two modes chosen by the constructor. For a CoordinatorLayout it calls
 * try__3(0) on every pre-draw. For an ImageViewSizer, held weakly, it measures the view's content
 * size and, once both dimensions are known, passes them to each pending callback, detaches itself
 * and clears the list. Every pass returns true so drawing always proceeds.
 */
package app.image.target;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import request.SizedRequest;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {

    public final int mode;
    public final Object source;

    public PreDrawSizeListener(ImageViewSizer sizer) {
        mode = 0;
        // Held weakly so the listener alone does not keep the sizer alive.
        this.source = new WeakReference<ImageViewSizer>(sizer);
    }

    public PreDrawSizeListener(CoordinatorLayout coordinatorLayout) {
        mode = 1;

        this.source = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        switch (mode) {
            default:
                ((CoordinatorLayout) source).try__3(0);
                return true;

            case 0:
                ImageViewSizer sizer = (ImageViewSizer) ((WeakReference<?>) source).get();
                if (sizer == null) {
                    // The sizer has been collected, so there is nothing to measure.
                    return true;
                }

                ArrayList<SizeCallback> cbs = sizer.pendingCallbacks;
                if (cbs.isEmpty()) {
                    return true;
                }

                View imageView = sizer.imageView;
                // Horizontal and vertical padding totals, which getDimension subtracts from the
                // layout or view size.
                int paddingLeft = imageView.getPaddingLeft() + imageView.getPaddingRight();
                int paddingTop = imageView.getPaddingTop() + imageView.getPaddingBottom();

                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                int paramWidth = layoutParams != null ? layoutParams.width : 0;
                int width = sizer.getDimension(imageView.getWidth(), paramWidth, paddingLeft);
                int paramHeight = layoutParams != null ? layoutParams.height : 0;
                int height = sizer.getDimension(imageView.getHeight(), paramHeight, paddingTop);
                // Waits for a later pre-draw while either size is 0 or negative. For example,
                // getDimension returns 0 for an unlaid-out view, so the callbacks stay pending.
                // Integer.MIN_VALUE is let through.
                if ((width <= 0 && width != Integer.MIN_VALUE) || (height <= 0 && height != Integer.MIN_VALUE)) {
                    return true;
                }

                // Only notify callbacks once.
                for (SizeCallback cb : new ArrayList<>(cbs)) {
                    ((SizedRequest) cb).onSizeReady(width, height);
                }

                // Detaches only after notifying, and only while the observer is alive, because
                // calling a dead ViewTreeObserver throws.
                ViewTreeObserver vto = imageView.getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.removeOnPreDrawListener(sizer.preDrawListener);
                }

                // Clearing the list and the listener reference means callbacks that were already
                // notified are not called again on a later pass.
                sizer.preDrawListener = null;
                cbs.clear();

                return true;
        }
    }
}
