/*
 * Node of a singly linked list of callbacks, each pairing a task with the executor that runs it;
 * next is linked after construction.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public final class Listener {
    public static final Listener NULL_LISTENER = new Listener(null, null);

    public final Runnable task;
    public final Executor executor;

    public Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
