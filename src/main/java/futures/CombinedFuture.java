/*
 * Combines a list of listenable futures into one future whose result is a list of outcomes, one
 * slot per input in input order. The constructor builds the backing delegate, fills the results
 * list with nulls and registers a listener on each input that carries that input's index and runs
 * on the given executor. Cancelling cancels every input and then the delegate. The untimed get
 * waits on the inputs before reading the delegate, while the other query methods read the delegate
 * directly.
 */
package futures;

import adapter.FutureAdapter;

import androidx.concurrent.futures.case__2;
import androidx.concurrent.futures.volatile__2;

import com.google.common.util.concurrent.ListenableFuture;

import executor.MainThreadExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import app.wrapper.TypedWrapper;

public final class CombinedFuture implements ListenableFuture {
    public final case__2 delegate;
    /**
     * When true, get stops waiting on inputs at the first one that fails.
     */
    public final boolean allMustSucceed;
    /**
     * Starts at the number of inputs.
     */
    public final AtomicInteger remaining;
    public volatile__2 completer;
    /**
     * Not final; cancel and get both skip their input loops when this is null.
     */
    public ArrayList futures;
    /**
     * Sized to the input count; it is filled with nulls before any listener is registered.
     */
    public ArrayList results;

    public CombinedFuture(ArrayList futures, boolean allMustSucceed, MainThreadExecutor executor) {
        this.futures = futures;
        this.results = new ArrayList(futures.size());
        this.allMustSucceed = allMustSucceed;
        this.remaining = new AtomicInteger(futures.size());
        
        this.delegate = FutureAdapter.getFuture(new TypedWrapper(this, 25));
        
        // Added before the empty check, so this listener is attached even when the method returns
        // early.
        addListener(new tasks.DrainTask(this, 20), com.bumptech.glide.return__2.if__3());
        // With no inputs, the combined future completes at once with a new empty list, and no
        // input listeners are registered.
        if (this.futures.isEmpty()) {
            completer.native__3(new ArrayList(this.results));
            return;
        }
        // Every index from 0 to size-1 exists before any input listener can run.
        for (int i = 0; i < this.futures.size(); i++) {
            this.results.add(null);
        }
        ArrayList futures2 = this.futures;
        for (int i2 = 0; i2 < futures2.size(); i2++) {
            ListenableFuture future = (ListenableFuture) futures2.get(i2);
            // Each listener gets its position and its future, so an outcome can be matched to its
            // slot; for example, the third input is tied to index 2.
            future.addListener(new callbacks.FutureListener(this, i2, future, 3), executor);
        }
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        ArrayList <ListenableFuture > arrayList = this.futures;
        if (arrayList != null) {
            for (ListenableFuture future : arrayList) {
                future.cancel(mayInterruptIfRunning);
            }
        }
        // Inputs are cancelled first; the return value reflects only whether the delegate was
        // cancelled.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() {
        try {
            ArrayList<ListenableFuture<Object>> futures = this.futures;
            // Skips waiting when the combined future is already done.
            if (futures != null && !isDone()) {
                waitAll:
                for (ListenableFuture<Object> future : futures) {
                    // get blocks until this input finishes; its failure is ignored here unless
                    // allMustSucceed is set.
                    while (!future.isDone()) {
                        try {
                            future.get();
                        } catch (Error e) {
                            // Errors and interrupts are not treated as input failures; they reach
                            // the caller through the outer catch.
                            throw e;
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (Throwable th) {
                            // When all inputs must succeed, one failure ends the waiting.
                            if (this.allMustSucceed) {
                                break waitAll;
                            }
                        }
                    }
                }
            }
            // After the waiting, the delegate supplies the combined list; anything it throws is
            // rethrown unchecked below.
            return delegate.a.get();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // Skips the input loop and waits only on the delegate, within the given timeout.
        return (List) delegate.a.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.a.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.a.isDone();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
