/*
 * Key that turns a Deferred resource into another at the given output width and height, with a
 * Context available; as a Key, it also writes itself into a digest.
 */
package image.options;

import android.content.Context;

import resource.Deferred;

public interface Transformation extends Key {

    Deferred transform(Context context,
                                        Deferred resource,
                                        int outWidth,
                                        int outHeight);
}
