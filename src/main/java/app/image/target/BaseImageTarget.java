/*
 * Base target that implements the destroy lifecycle callback as a no-op for all subclasses.
 */
package app.image.target;

public abstract class BaseImageTarget implements ImageTarget {
    @Override
    public final void onDestroy() {}
}
