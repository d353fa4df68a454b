/*
 * Describes how a future was cancelled: whether interruption was requested and an optional cause,
 * plus two shared instances built once when the class is initialized.
 */
package app.concurrent;

import java.util.concurrent.CancellationException;

public final class Cancellation {
    public static Cancellation UNCANCELLED;
    public static Cancellation CANCELLED;

    public final boolean interrupted;
    public final CancellationException cause;

    public Cancellation(boolean interrupted, CancellationException cause) {
        this.interrupted = interrupted;
        this.cause = cause;
    }

    static {
        // With cancellation causes enabled, both shared instances stay null; otherwise prebuilt
        // instances without a cause are reused.
        if (AbstractFuture.cancellationCauseEnabled) {
            UNCANCELLED = null;
            CANCELLED = null;
        }
        else {
            CANCELLED = new Cancellation(false, null);
            UNCANCELLED = new Cancellation(true, null);
        }
    }
}
