/*
 * Forwarding input that records the most recent exception thrown by a read and rethrows it, so a
 * caller can inspect the failure afterwards.
 */
package app.bitmap;

import stream.DataBuffer;
import stream.ForwardingInput;
import stream.Input;

public final class ExceptionCapturingSource extends ForwardingInput {
    public Exception lastException;

    public ExceptionCapturingSource(Input source) {
        super(source);
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            lastException = e;
            throw e;
        }
    }
}
