/*
 * Immutable pairing of a NetworkSettings request with a CachedResponse; both references are final
 * and set only in the constructor.
 */
package app.net.cache;

import http.NetworkSettings;

public final class ServiceBinding {

    public final NetworkSettings request;
    public final CachedResponse handler;

    public ServiceBinding(final NetworkSettings request,
                                final CachedResponse handler) {
        this.request = request;
        this.handler = handler;
    }

}
