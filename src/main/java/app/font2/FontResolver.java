/*
 * Resolves a loadable font through a callback, or builds its typeface directly.
 */
package app.font2;

import android.content.Context;
import android.graphics.Typeface;

public interface FontResolver {
    Object resolve(Context context, LoadableFont font, LoadPdfListLambda callback);

    Typeface createTypeface(Context context, LoadableFont font);
}
