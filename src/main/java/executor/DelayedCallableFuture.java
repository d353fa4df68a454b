/*
 * A one-shot scheduled future that runs a Callable at an absolute wall-clock time and exposes the
 * outcome through a completer-backed future. run does work only if a completer is stored in
 * result. It completes that completer with the callable's value or exception. The Future methods
 * forward to the wrapped future or its inner field a.
 */
package executor;

import android.os.Handler;

import androidx.concurrent.futures.case__2;
import androidx.concurrent.futures.volatile__2;

import futures.FutureAdapter;

import app.layout.HandlerHolder;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCallableFuture implements RunnableScheduledFuture {
    public final Callable callable;
    public final case__2 future;
    public final AtomicReference result = new AtomicReference(null);
    /**
     * The due time in milliseconds, on the same clock as System.currentTimeMillis.
     */
    public final long startTime;

    public DelayedCallableFuture(Handler handler, long j, Callable callable) {
        this.startTime = j;
        this.callable = callable;
        this.future = FutureAdapter.create(new HandlerHolder(this, 21, handler, callable));
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Orders tasks by remaining delay in milliseconds, so the earliest-due task sorts first;
        // an overdue task has a negative delay.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.a.get();
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // Example: if startTime is now + 1500 ms, asking in SECONDS returns 1, because convert
        // truncates; the value becomes negative once the time has passed.
        return timeUnit.convert(this.startTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.a.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.a.isDone();
    }

    @Override // java.util.concurrent.RunnableFuture
    public final boolean isPeriodic() {
        return false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // getAndSet(null) means a stored completer is taken by one run call only; later or
        // concurrent calls find null and do nothing.
        volatile__2 pending = (volatile__2) this.result.getAndSet(null);
        if (pending != null) {
            try {
                // The callable's return value goes to native__3; any Exception it throws goes to
                // public__3 instead. An Error is not caught and propagates.
                pending.native__3(this.callable.call());
            } catch (Exception e) {
                pending.public__3(e);
            }
        }
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.a.get(j, timeUnit);
    }
}
