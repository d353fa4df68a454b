/*
 * Bridges an asynchronous HTTP call to a continuation: a response resumes it with the response as
 * a success, an IOException resumes it with a failure, and invoking the object as a function
 * cancels the call. onFailure ignores failures of a call already cancelled, so cancelling through
 * invoke does not also deliver an error.
 */
package app.image2;

import http.Call2;
import http.Callback2;
import http.Response;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import async.Continuation;
import runtime.ResultCompanion;

public final class ResultCallback implements Callback2, Function1 {
    public final Call2 call;
    public final Continuation continuation;

    public ResultCallback(Call2 call, Continuation continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Call2 call, IOException e) {
        if (call.isCanceled()) {
            return;
        }
        ResultCompanion companion = Result.Companion;
        this.continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
    }

    @Override
    public void onResponse(Call2 call, Response response) {
        this.continuation.resumeWith(Result.constructor_impl(response));
    }

    /**
     * The argument, cast to Throwable, is not used; any exception from cancel is swallowed and
     * Unit is returned either way.
     */
    public Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        try {
            this.call.cancel();
            return Unit.INSTANCE;
        } catch (Throwable unused) {
            return Unit.INSTANCE;
        }
    }
}
