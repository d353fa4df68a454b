/*
 * Wraps the throwable a future failed with; the constructor rejects a null throwable with a
 * NullPointerException.
 */
package app.concurrent;

import java.util.Objects;

public final class Failure {
    /**
     * Shared fallback, used when building a fresh Failure itself throws.
     */
    public static final Failure FAILURE = new Failure(new androidx.concurrent.futures.return__2("Failure occurred while trying to finish a future.", 2));
    public final Throwable exception;

    public Failure(Throwable exception) {
        // Reading the flag forces AbstractFuture to be initialized.
        boolean causeEnabled = AbstractFuture.cancellationCauseEnabled;
        this.exception = Objects.requireNonNull(exception);
    }
}
