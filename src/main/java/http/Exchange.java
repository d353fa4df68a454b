/*
 * Pairs request Headers with a response Payload, both fixed once at construction.
 */
package http;

public final class Exchange {

    public final Headers     request;
    public final Payload     response;

    public Exchange(Headers req, Payload res) {

        this.request = req;
        this.response = res;

    }

}
