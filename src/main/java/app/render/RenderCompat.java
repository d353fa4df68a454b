/*
 * Static pass-throughs to Android text, view and webkit framework calls: building precomputed-text
 * parameters and setting view outline shadow colors.
 */
package app.render;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.View;
import android.webkit.TracingConfig;

public abstract class RenderCompat {
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        // The built Params is discarded; only the build call itself happens.
        builder.build();
    }

    public static void setAmbientShadowColor(int i, View view) {
        view.setOutlineAmbientShadowColor(i);
    }

    public static void newTracingConfig() {
        // Creates a builder and drops it without calling build.
        new TracingConfig.Builder();
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setSpotShadowColor(int i, View view) {
        view.setOutlineSpotShadowColor(i);
    }
}
