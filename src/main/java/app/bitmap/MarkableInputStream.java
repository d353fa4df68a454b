/*
 * Input stream over either a wrapped InputStream (mode 0) or a ByteBuffer (mode 1), chosen by the
 * constructor. Reads, skip and available either delegate to the stream or consume the buffer
 * directly. Mark and reset work only for the buffer, where markLimit holds the marked position.
 * For the stream, markLimit is instead the value reported by available, and it drops to 0 once any
 * read reaches end of stream.
 */
package app.bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MarkableInputStream extends InputStream {

    public final int mode;
    public final Object source;
    /**
     * Serves two roles. In stream mode it is the available count, starting at 1073741824 and
     * becoming 0 at end of stream. In buffer mode it is the marked position, -1 while unset.
     */
    public int markLimit;

    public MarkableInputStream(@NonNull InputStream source) {
        mode = 0;
        this.source = source;
        markLimit = 1073741824;
    }

    public MarkableInputStream(@NonNull ByteBuffer source) {
        mode = 1;
        markLimit = -1;
        this.source = source;
    }

    @Override
    public int read(byte[] buffer) throws IOException {

        switch (mode) {
            default:
                // Buffer mode uses InputStream's default, which reads through read(byte[], int,
                // int) below.
                return super.read(buffer);

            case 0:
                int read = ((InputStream) source).read(buffer);
                if (read == -1) {
                    markLimit = 0;
                }
                return read;

        }

    }


    @Override
    public final int read() throws IOException {
        switch (mode) {
            default:
                ByteBuffer buffer = (ByteBuffer) source;

                if (!buffer.hasRemaining()) {
                    return -1;
                } else {
                    // Masking turns the signed byte into 0..255, so a stored byte of -1 is not
                    // mistaken for end of stream.
                    return buffer.get() & 0xFF;
                }

            case 0:
                int read = ((InputStream) source).read();
                if (read == -1) {
                    markLimit = 0;
                }
                return read;
        }
    }

    @Override
    public final int read(@NonNull byte[] b, int off, int len) throws IOException {

        switch (mode) {
            default:
                ByteBuffer buffer = (ByteBuffer) source;
                int bytesRead;
                if (!buffer.hasRemaining()) {
                    bytesRead = -1;
                } else {
                    // Copies at most what remains: with 10 bytes left and len 64, 10 bytes are
                    // copied and 10 is returned.
                    bytesRead = Math.min(len, buffer.remaining());
                    buffer.get(b, off, bytesRead);
                }

                return bytesRead;

            case 0:
                int read = ((InputStream) source).read(b, off, len);
                if (read == -1) {
                    markLimit = 0;
                }
                return read;

        }
    }

    @Override
    public final int available() {
        switch (mode) {
            default:
                return ((ByteBuffer) source).remaining();


            case 0:
                // Reports markLimit rather than a real byte count, so it is 0 only after end of
                // stream was seen.
                return markLimit;
        }
    }

    @Override
    public void close() throws IOException {

        switch (mode) {
            default:
                // Buffer mode holds nothing to release, and InputStream's own close does nothing.
                super.close();
                break;

            case 0:
                ((InputStream) source).close();
                break;
        }

    }

    @Override
    public void mark(int readLimit) {

        switch (mode) {
            default:
                // Stream mode uses InputStream's mark, which does nothing; markSupported is false
                // there and reset throws.
                super.mark(readLimit);
                break;

            case 1:
                synchronized (this) {
                    // Records the current buffer position. readLimit is ignored because the whole
                    // buffer stays in memory.
                    markLimit = ((ByteBuffer) source).position();
                }
                break;
        }
    }

    @Override
    public boolean markSupported() {
        switch (mode) {
            default:
                return super.markSupported();

            case 1:
                return true;
        }

    }

    @Override
    public void reset() throws IOException {

        switch (mode) {
            default:
                super.reset();
                break;

            case 1:
                synchronized (this) {
                    int readLimit = this.markLimit;
                    // A reset before any mark, while markLimit is still -1, is rejected.
                    if (markLimit == -1) {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                    ((Buffer) source).position(readLimit);
                }
                break;
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        switch (mode) {
            default:
                ByteBuffer buffer = (ByteBuffer) this.source;

                long countSkipped;
                if (!buffer.hasRemaining()) {
                    // With nothing left this returns 0.
                    countSkipped = 0;
                } else {
                    // Skips at most the remaining bytes: at position 5 of 8 with n of 10, the
                    // position moves to 8 and 3 is returned.
                    countSkipped = Math.min(n, buffer.remaining());
                    ((Buffer) buffer).position((int) (buffer.position() + countSkipped));
                }
                return countSkipped;

            case 0:
                // Stream mode leaves the skip count to the wrapped stream and does not touch
                // markLimit.
                return ((InputStream) source).skip(n);
        }

    }
}
