/*
 * Sets a text paint's alpha from a 0 to 1 fraction, and holds a shared false ConstantState.
 */
package app.text;

import android.text.TextPaint;

    public abstract class PaintAlpha {

    public static final ConstantState FALSE_STATE = new ConstantState(false);
    public static final void setAlpha(TextPaint textPaint, float alpha) {
        // A NaN alpha leaves the paint's current alpha unchanged.
        if (Float.isNaN(alpha)) return;
        alpha = alpha < 0.0f ? 0.0f : alpha;
        alpha = alpha > 1.0f ? 1.0f : alpha;
        // The value is clamped to 0..1 and scaled to 0..255 with rounding: 0.5 gives round(127.5)
        // = 128, and 1.7 gives 255.
        textPaint.setAlpha(Math.round(alpha * 255f));
    }
}
