/*
 * Dispatches tasks by kind. Kind 0 uses its own single-thread executor. Kind 1 posts to a Handler
 * and throws when the post fails. Any other kind posts to the handler field of a HandlerHolder.
 * With the two-argument constructor the caller must pass a target of the type that kind expects,
 * or execute fails with ClassCastException.
 */
package executor;

import threads.NamedThreadFactory;

import app.layout.HandlerHolder;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class DispatchingExecutor implements Executor {
    public static volatile DispatchingExecutor defaultInstance;
    public final int kind;
    public final Object target;

    public DispatchingExecutor() {
        this.kind = 0;
        this.target = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
    }

    public DispatchingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ExecutorService) obj).execute(runnable);
                return;
            case 1:
                // A null check: a null runnable throws before anything is posted.
                runnable.getClass();
                Handler handler = (Handler) obj;
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            default:
                ((Handler) ((HandlerHolder) obj).handler).post(runnable);
                return;
        }
    }
}
