/*
 * Adapts a media type, a length and a BufferedSource into an OkHttp ResponseBody; each override
 * returns the matching constructor argument unchanged.
 */
package http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class StaticBody extends ResponseBody {

    public final MediaType      type;
    public final long           length;
    public final BufferedSource source;

    public StaticBody(MediaType type, long length, BufferedSource source) {

        this.type = type;
        this.length = length;
        this.source = source;

    }

    @Override
    public final long contentLength() {
        // The stored length is returned as given; OkHttp treats -1 as an unknown length.
        return length;
    }

    @Override
    public final MediaType contentType() {
        return type;
    }

    @Override
    public final BufferedSource source() {
        return source;
    }

}
