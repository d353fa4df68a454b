package http;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The chain of interceptors.
 *
 */
public interface Chain {

    /**
     * Proceeds with the request.
     *
     * @param req The request to proceed with.
     */
    Response    proceed(Request req);

    /**
     * Chain has three abstract methods, so a lambda cannot implement it.
     */
    Request     request();

    Call2 call();

}
