/*
 * Listener that copies another future's outcome into its owner once that future completes.
 */
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public final class SetFutureTask implements Runnable {
    public final FutureImpl owner;
    public final ListenableFuture<?> future;

    public SetFutureTask(FutureImpl future, ListenableFuture<?> other) {
        owner = future;
        this.future = other;
    }

    @Override
    public final void run() {
        // This runs only while the owner's value is still this task; after a cancellation or
        // another completion it does nothing.
        if (this.owner.value == this) {
            Object value = AbstractFuture.getFutureValue(this.future);

            if (AbstractFuture.ATOMIC_HELPER.casValue(this.owner, this, value)) {
                AbstractFuture.postComplete(this.owner);
            }
        }
    }
}
