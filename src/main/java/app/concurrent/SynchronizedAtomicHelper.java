/*
 * Performs the same atomic operations as the field-updater helper, but by locking on the future
 * itself, so each compare-and-set is a check and a write under that future's monitor.
 */
package app.concurrent;

import executor.CursorColumns;

public final class SynchronizedAtomicHelper extends CursorColumns {
    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        synchronized (future) {
            // The comparison is by reference, so only the very object passed as expect allows the
            // swap.
            if (future.waiters == expect) {
                future.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
        synchronized (future) {
            if (future.listeners == expect) {
                future.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setNext(Waiter waiter, Waiter newNext) {
        // This is a plain write; Waiter declares next and thread volatile, so other threads see
        // the new values.
        waiter.next = newNext;
    }

    @Override
    public final void setThread(Waiter waiter, Thread newThread) {
        waiter.thread = newThread;
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value == expect) {
                future.value = update;
                return true;
            }
            return false;
        }
    }
}
