/*
 * Funnels tasks into a deque and hands a single drainTask to the delegate executor. The deque's
 * monitor guards the tasks, state and generation. In states 1 and 2, execute wraps the task,
 * queues it, sets state 2 and schedules the drain. In states 3 and 4 it only queues the task. The
 * drain that runs the queue is worker.DrainTask.
 */
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final worker.DrainTask drainTask;
    public long generation;
    public int state;
    public final ArrayDeque tasks;

    public SerialExecutor(Executor executor) {
        ArrayDeque arrayDeque = new ArrayDeque();
        this.tasks = arrayDeque;
        this.state = 1;
        this.generation = 0L;
        this.drainTask = new worker.DrainTask(this, 15);
        // Null check, so a null delegate fails at construction.
        executor.getClass();
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i;
        runnable.getClass();
        long j;
        synchronized (this.tasks) {
            i = this.state;
            if (i != 4 && i != 3) {
                j = this.generation;
                // The wrapper with priority 0 runs the task as it is; its identity is what the
                // rejection path removes later.
                PriorityRunnable priorityRunnable = new PriorityRunnable(runnable, 0);
                this.tasks.add(priorityRunnable);
                this.state = 2;
                i = 0;
                runnable = priorityRunnable;
            } else {
                this.tasks.add(runnable);
                return;
            }
        }
        // Submitting happens outside the lock, so the delegate is never called while the deque's
        // monitor is held.
        try {
            this.delegate.execute(this.drainTask);
        } catch (RuntimeException | Error e) {
            ArrayDeque arrayDeque = this.tasks;
            synchronized (arrayDeque) {
                // ArrayDeque compares with equals, and PriorityRunnable does not override it, so
                // only the exact wrapper queued above can be removed.
                if ((this.state == 1 || this.state == 2) && this.tasks.removeLastOccurrence(runnable)) {
                    i = 1;
                }
                // A rejection whose task was removed is rethrown. A rejection after the task had
                // already left the queue is dropped. Any other exception or Error is always
                // rethrown.
                if (!(e instanceof RejectedExecutionException) || i != 0) {
                    throw e;
                }
                return;
            }
        }
        // This unlocked read is only a fast exit; the lock below checks again before changing
        // state.
        if (this.state != 2) {
            return;
        }
        synchronized (this.tasks) {
            // Moving to state 3 needs both state 2 and an unchanged generation since this task was
            // queued, so a change made meanwhile is not overwritten.
            if (this.generation == j && this.state == 2) {
                this.state = 3;
            }
        }
    }
}
