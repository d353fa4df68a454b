/*
 * Reads an image's type and orientation from either an input stream or a byte buffer. Both forms
 * of each query are declared, so callers can pass whichever source they hold. Orientation reads
 * also take a BytePool argument.
 */
package image.options;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.BytePool;

public interface ImageTypeParser {

    ImageHeaderParser$ImageType getType(InputStream is) throws IOException;

    ImageHeaderParser$ImageType getType(ByteBuffer buffer) throws IOException;

    int getOrientation(InputStream is, BytePool byteArrayPool) throws IOException;

    int getOrientation(ByteBuffer buffer, BytePool byteArrayPool)
            throws IOException;
}
