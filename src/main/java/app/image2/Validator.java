/*
 * Declares a check on a token and a readiness query, both left to implementations.
 */
package app.image2;

import app.model.Token;

public interface Validator {
    boolean validate(Token token);
    boolean isReady();
}
