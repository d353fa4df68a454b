/*
 * Image source that opens a buffered input over a file through a file store on first request and
 * reuses it on later calls. On close it releases that input together with an optional disk
 * snapshot.
 */
package app.bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.disk.DiskSnapshot;
import app.image2.HttpDefaults;
import stream.BufferedInput;
import stream.FileStore;
import stream.RealBufferedInput;
import stream.Streams;
import stream.United;

public final class BufferedImageSource extends BaseImageSource {
    public final United file;
    public final FileStore fileSystem;
    public final String path;
    public final DiskSnapshot snapshot;
    /**
     * Set by close; once true, getSource throws instead of opening the file again.
     */
    public boolean closed;
    public RealBufferedInput cachedSource;

    public BufferedImageSource(United file, FileStore fileSystem, String path, DiskSnapshot snapshot) {
        this.file = file;
        this.fileSystem = fileSystem;
        this.path = path;
        this.snapshot = snapshot;
    }

    @NonNull
    @Override
    public synchronized BufferedInput getSource() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        RealBufferedInput e = cachedSource;
        if (e != null) {
            return e;
        }
        // Buffered lazily and cached, so repeated calls share one stream and its position rather
        // than reopening the file.
        return cachedSource = Streams.buffer(fileSystem.source(file));
    }

    @Nullable
    @Override
    public com.bumptech.glide.extends__2 getMetadata() {
        return null;
    }

    @Override
    public synchronized void close() {
        // Marked closed first, under the same lock as getSource, so no new input can be opened
        // during or after release.
        closed = true;
        RealBufferedInput e = cachedSource;
        if (e != null) {
            HttpDefaults.closeQuietly(e);
        }

        // The snapshot may be null; it is closed only when present.
        DiskSnapshot c = this.snapshot;
        if (c != null) {
            HttpDefaults.closeQuietly(c);
        }
    }
}
