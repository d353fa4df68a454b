/*
 * Checks whether encoded input can be handled with the given options, and turns it into a Deferred
 * resource at a target width and height.
 */
package image.options;

import java.io.IOException;

import resource.Deferred;

public interface Encoder {

    boolean isValid(Object encoded, Options options) throws IOException;

    Deferred decode(
            Object encoded, int width, int height, Options options) throws IOException;
}
