/*
 * Single-method interface that turns an OkHttp Request into a Call2.
 */
package http;

import okhttp3.Request;

public interface Transport {

    public Call2 send(Request req);

}
