package app.concurrent;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);

    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        // Records the creating thread; the sentinel constructor skips this, leaving thread null.
        AbstractFuture.ATOMIC_HELPER.setThread(this, Thread.currentThread());
    }

    /** Used for the sentinel; does not go through the atomic helper. */
    public Waiter(int marker) {
    }
}
