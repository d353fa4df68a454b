/*
 * Holds the API_LEVEL_Q constant and an authenticatorReady flag that is computed once, when the
 * interface is initialized.
 */
package http;

import okhttp3.internal.authenticator.JavaNetAuthenticator;

public interface Platform {

    androidx.browser.customtabs.public__2 API_LEVEL_Q = new androidx.browser.customtabs.public__2(29);

    /**
     * Set by calling ensureAuthenticator, which builds a JavaNetAuthenticator, discards it and
     * always returns true.
     */
    boolean authenticatorReady = ensureAuthenticator();

    static boolean ensureAuthenticator() {

        new JavaNetAuthenticator(null, 1, null);

        return true;

    }
}
