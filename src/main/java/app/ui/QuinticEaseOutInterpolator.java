/*
 * Ease-out curve that rises fast and flattens near the end, mapping 0 to 0 and 1 to 1.
 */
package app.ui;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    public final int type;

    public QuinticEaseOutInterpolator(int i) {
        this.type = i;
    }

    @Override
    public final float getInterpolation(float f) {
        // Both branches compute 1 + (f - 1)^5, so type does not change the result; f = 0.5 gives 1
        // - 0.03125 = 0.96875.
        switch (this.type) {
            case 0:
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
            default:
                float f3 = f - 1.0f;
                return (f3 * f3 * f3 * f3 * f3) + 1.0f;
        }
    }
}
