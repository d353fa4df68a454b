/*
 * An Executor that sends each task either to a fixed pool of two threads (kind 0, from the
 * no-argument constructor) or to an Android Handler (kind 1). execute switches on kind and casts
 * target to match, so kind and target must always be set as a pair. sharedInstance is a volatile
 * static field that can hold one instance per process.
 */
package executor;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class BackgroundExecutor implements Executor {
    public static volatile BackgroundExecutor sharedInstance;
    public final int kind;
    public final Object target;

    public BackgroundExecutor() {
        this.kind = 0;
        this.target = Executors.newFixedThreadPool(2, new LoadPdfListLambda(0));
    }

    public BackgroundExecutor(Handler handler) {
        this.kind = 1;
        // Calling getClass() acts as a null check, so a null handler fails here with
        // NullPointerException rather than later inside execute.
        handler.getClass();
        this.target = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ExecutorService) obj).execute(runnable);
                return;
            default:
                runnable.getClass();
                Handler handler = (Handler) obj;
                // Handler.post returns false when its looper is quitting, and that case is
                // reported to the caller as a rejection.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
        }
    }
}
