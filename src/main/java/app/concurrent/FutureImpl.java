/*
 * Completes a future by setting a value, a failure, or the outcome of another future. Each path
 * wins only by swapping the value field away from null through the atomic helper, and then runs
 * postComplete.
 */
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class FutureImpl extends AbstractFuture {
    public final boolean set(Object value) {
        // Null is stored as NULL because a null value field means the future is not yet complete.
        Object valueToSet = value == null ? NULL : value;
        if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, valueToSet)) {
            AbstractFuture.postComplete(this);
            return true;
        }
        return false;
    }

    public final boolean setException(Throwable e) {
        Failure failure = new Failure(e);
        if (ATOMIC_HELPER.casValue(this, null, failure)) {
            AbstractFuture.postComplete(this);
            return true;
        }
        return false;
    }

    public final boolean setFuture(ListenableFuture<?> future) {
        Objects.requireNonNull(future);
        Object localValue = value;

        if (localValue == null) {
            if (future.isDone()) {
                // The other future has already finished, so its outcome is copied at once instead
                // of waiting on a listener.
                Object value = getFutureValue(future);

                if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, value)) {
                    AbstractFuture.postComplete(this);
                    return true;
                }
                return false;
            }

            // Otherwise this task becomes the pending value and copies the outcome once the other
            // future completes.
            SetFutureTask valueToSet = new SetFutureTask(this, future);
            if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, valueToSet)) {
                try {
                    future.addListener(valueToSet, DirectExecutor.INSTANCE);
                }
                catch (Throwable t) {
                    Failure failure;

                    try {
                        failure = new Failure(t);
                    }
                    catch (Throwable oomMostLikely) {
                        failure = Failure.FAILURE;
                    }
                    // This only replaces the task if it is still the value, so a completion or
                    // cancellation that got there first is kept.
                    AbstractFuture.ATOMIC_HELPER.casValue(this, valueToSet, failure);
                }
                return true;
            }
            // The race was lost, so the value is read again; a cancellation found here is passed
            // on to the other future with the same interrupt flag.
            localValue = value;
        }
        if (localValue instanceof Cancellation) {
            future.cancel(((Cancellation)localValue).interrupted);
        }
        return false;
    }
}
