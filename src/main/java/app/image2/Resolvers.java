/*
 * Holds a shared DefaultResolver and a rule that turns a SizeRequest's precision into a yes or no
 * answer.
 */
package app.image2;

import coil.size.Precision;

import kotlin.NoWhenBranchMatchedException;

import request.DefaultResolver;
import request.SizeRequest;
import measure.ViewTarget;

public abstract class Resolvers {
    public static final DefaultResolver DEFAULT_RESOLVER = new DefaultResolver();

    /**
     * EXACT gives false and INEXACT true; AUTOMATIC gives true only when the size has no value and
     * the target is a ViewTarget, e.g. AUTOMATIC with a null size value on a ViewTarget yields
     * true.
     */
    public static final boolean shouldScale(SizeRequest sizeRequest) {
        Precision precision = sizeRequest.precision;
        switch (precision) {
            case EXACT:
                return false;
            case INEXACT:
                return true;
            case AUTOMATIC:
                return sizeRequest.size.value == null && (sizeRequest.target instanceof ViewTarget);
            default:
                // Reached only by a Precision constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
