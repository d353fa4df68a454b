/*
 * Kind 1 posts the task to the handler from MainLooperHolder, so it runs later on that looper.
 * Kind 0 and every other value run it at once on the calling thread.
 */
package executor;

import looper.MainLooperHolder;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public static volatile MainThreadExecutor instance;
    public final int kind;

    public MainThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            case 1:
                MainLooperHolder.getHandler().post(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
