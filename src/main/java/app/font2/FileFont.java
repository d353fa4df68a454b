/*
 * Font backed by a file. Its typeface is loaded eagerly at construction through the shared
 * FontLoader, with no context.
 */
package app.font2;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

public final class FileFont extends FontBase {
    public final File file;

    public FileFont(File file, SettingsRepository source, int weight, FontVariant variant) {
        super(source, weight, variant);
        this.file = file;
        // file must be assigned first because loadTypeface reads it.
        typeface = loadTypeface(null);
    }

    @Override
    public final Typeface loadTypeface(Context context) {
        return FontLoader.instance.loadFont(file, context, variant);
    }

    @Override
    public final String toString() {
        return "Font(file=" + file + ", weight=" + weight + ", style=" + FontStyle.describe(style) + ')';
    }
}
