package http;

import java.io.IOException;

import okhttp3.Response;

/**
 * Passed to Call2.enqueue. Its methods receive either an IOException or a Response.
 */
public interface Callback2 {

    /**
     * Invoked when the call fails.
     *
     * @param call The requesting call object.
     * @param err  The thrown error or exception.
     */
    public void onFailure(Call2 call, IOException err);

    /**
     * Invoked with the received response.
     *
     * @param call The requesting call object.
     * @param res  The response.
     */
    public void onResponse(Call2 call, Response res);

}
