/*
 * Declares a call wrapping an OkHttp Request, with synchronous execute, callback-based enqueue,
 * cancellation and a Timeout.
 */
package http;

import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public interface Call2 extends Cloneable {

    public Request request();

    public Response execute();

    public void enqueue(Callback2 callback);

    public void cancel();

    public boolean isCanceled();

    public Timeout timeout();

}
