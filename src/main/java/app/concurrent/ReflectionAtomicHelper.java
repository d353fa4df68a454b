/*
 * Performs the atomic updates on futures and waiters through field updaters supplied by the
 * caller. Each compare-and-set retries while the field still equals the expected value, so it
 * returns false only after seeing a different value. setNext and setThread use lazySet, an ordered
 * store without a full fence.
 */
package app.concurrent;

import executor.CursorColumns;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectionAtomicHelper extends CursorColumns {
    /**
     * The caller fixes which field each updater targets; the type parameters only tie them to
     * Waiter or AbstractFuture fields.
     */
    public final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waitersUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFuture, Listener> listenersUpdater;
    public final AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater;

    public ReflectionAtomicHelper(
        AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater,
        AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater,
        AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waitersUpdater,
        AtomicReferenceFieldUpdater<AbstractFuture, Listener> listenersUpdater,
        AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater)
    {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waitersUpdater;
        do {
            waitersUpdater = this.waitersUpdater;

            // Example: with waiters null and expect null, the swap succeeds at once; if waiters
            // already holds another node, compareAndSet fails, get differs from expect, and false
            // is returned.
            if (waitersUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (waitersUpdater.get(future) == expect);

        return false;
    }

    @Override
    public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
        AtomicReferenceFieldUpdater<AbstractFuture, Listener> listenersUpdater;
        do {
            listenersUpdater = this.listenersUpdater;

            if (listenersUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (listenersUpdater.get(future) == expect);

        return false;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter newNext) {
        // lazySet gives an ordered store that other threads may see slightly later than a volatile
        // write would.
        nextUpdater.lazySet(waiter, newNext);
    }

    @Override
    public final void setThread(Waiter waiter, Thread newThread) {
        threadUpdater.lazySet(waiter, newThread);
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater;
        do {
            // Same loop as casWaiters; true means this call made the swap, for instance from null
            // to a completed value.
            valueUpdater = this.valueUpdater;

            if (valueUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (valueUpdater.get(future) == expect);

        return false;
    }
}
