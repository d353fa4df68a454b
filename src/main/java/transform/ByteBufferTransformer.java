/*
 * Turns a deferred resource into a ScanRepository holding its bytes, unless the mode is 0, which
 * returns the input unchanged. IDENTITY is the shared mode-0 instance. The bytes are read through
 * a read-only view of the resource's buffer, so the buffer's own position and limit are not
 * changed.
 */
package transform;

import image.options.Options;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import buffers.ArraySlice;
import buffers.ByteBufferUtil;

import deferred.Deferred;

import bytedata.ScanRepository;

import resource.ResourceWrapper;

public final class ByteBufferTransformer implements Transformation {
    public static final ByteBufferTransformer IDENTITY = new ByteBufferTransformer(0);
    public final int mode;

    public ByteBufferTransformer(int mode) {
        this.mode = mode;
    }

    @Override // transform.Transformation
    public final Deferred transform(Deferred deferred, Options options) {
        switch (this.mode) {
            case 0:
                return deferred;
            default:
                ByteBuffer asReadOnlyBuffer = ((ResourceWrapper) deferred.get()).holder.data.content.buffer.asReadOnlyBuffer();
                AtomicReference reference = ByteBufferUtil.reference;
                ArraySlice slice;
                if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
                    slice = new ArraySlice(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
                } else {
                    slice = null;
                }
                byte[] content;
                // The backing array is used directly only when it spans the whole buffer
                if (slice != null && slice.offset == 0 && slice.limit == slice.array.length) {
                    content = asReadOnlyBuffer.array();
                } else {
                    // A fresh view is rewound to 0, so the copy takes bytes 0 up to the limit
                    // whatever the current position; a limit of 100 gives a 100-byte array.
                    ByteBuffer copySource = asReadOnlyBuffer.asReadOnlyBuffer();
                    content = new byte[copySource.limit()];
                    copySource.position(0);
                    copySource.get(content);
                }
                return new ScanRepository(content);
        }
    }
}
