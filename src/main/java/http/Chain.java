package http;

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
    Response    proceed(NetworkSettings req);

    /**
     * Chain has three abstract methods, so a lambda cannot implement it.
     */
    NetworkSettings     request();

    Call2 call();

}
