/*
 * A shared instance that returns the given resource unchanged for any requested size and adds
 * nothing to the cache-key digest.
 */
package image;

import android.content.Context;

import resource.Deferred;

import image.options.Transformation;

import java.security.MessageDigest;

public final class PassthroughTransformation implements Transformation {
    public static final PassthroughTransformation instance = new PassthroughTransformation();

    /**
     * Writes no bytes, so this transformation leaves the digest as it was.
     */
    @Override
    public final void updateDigest(MessageDigest digest) {
    }

    @Override
    public final Deferred transform(Context context, Deferred resource, int outWidth, int outHeight) {
        return resource;
    }
}
