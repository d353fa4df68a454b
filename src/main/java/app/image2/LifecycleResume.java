/*
 * Resumes a held continuation with a successful Unit result each time the observed lifecycle owner
 * reaches the started state, so code suspended on that continuation carries on once the owner is
 * started.
 */
package app.image2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Result;
import kotlin.Unit;

import async.Continuation;
import runtime.ResultCompanion;

public final class LifecycleResume implements DefaultLifecycleObserver {
    public final Continuation continuation;

    public LifecycleResume(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        ResultCompanion companion = Result.Companion;
        this.continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
    }
}
