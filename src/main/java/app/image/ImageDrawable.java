/*
 * Abstract Drawable base with no added members; subclasses supply all drawing behavior.
 */
package app.image;

import android.graphics.drawable.Drawable;

public abstract class ImageDrawable extends Drawable {
}
