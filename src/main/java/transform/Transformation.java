/*
 * Single-method contract that maps one Deferred value to another, given an Options value.
 */
package transform;

import image.options.Options;

import deferred.Deferred;

public interface Transformation {
    Deferred transform(Deferred deferred, Options options);
}
