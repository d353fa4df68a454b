/*
 * Wraps a delegate sink so that IOExceptions from close, flush and write never reach the caller.
 * Each caught failure sets failed and passes the exception to onError. After a failure, writes no
 * longer reach the delegate, but close and flush still try it, so onError can be invoked more than
 * once.
 */
package app.cache.disk;

import D.case__2;

import java.io.IOException;

import k6.World;
import k6.default__2;
import k6.new__2;

public final class FaultTolerantSink extends default__2 {
    /**
     * Set by any caught IOException and never cleared.
     */
    public boolean failed;
    public final case__2 onError;
    public FaultTolerantSink(World delegate, case__2 onError) {
        super(delegate);
        this.onError = onError;
    }
    @Override
    public void close() {
        try {
            // 使 IOException 可被捕获
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            // Marking failure before notifying means that, by the time onError runs, later writes
            // are already diverted to skip.
            failed = true;
            onError.invoke(e);
        }
    }
    @Override
    public void flush() {
        try {
            // 使 IOException 可被捕获
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }
    @Override
    public void write(new__2 source, long byteCount) {
        // Skipping byteCount bytes leaves the source as a real write would, so a caller that loops
        // until its buffer is drained still advances and finishes.
        if (failed) {
            source.skip(byteCount);
            return;
        }
        try {
            // 使 IOException 可被捕获
            if (false) {
                throw (IOException) null;
            }
            super.write(source, byteCount);
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }
}
