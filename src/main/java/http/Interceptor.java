package http;

import okhttp3.Response;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Interceptor {

    /**
     * Returns the intercepted response.
     *
     * @param chain The request chain interface.
     */
    Response intercept(Chain chain);

}
