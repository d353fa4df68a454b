/*
 * Priority 0 runs the delegate as it is. Any other value first lowers the current thread to
 * Android background priority (10).
 */
package executor;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;
    public final int priority;

    public PriorityRunnable(Runnable delegate, int priority) {
        this.priority = priority;
        this.delegate = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (priority) {
            case 0:
                delegate.run();
                return;
            default:
                // The priority is not restored after delegate returns, so later tasks on the same
                // pooled thread also run at this priority.
                android.os.Process.setThreadPriority(10);
                delegate.run();
                return;
        }
    }
}
