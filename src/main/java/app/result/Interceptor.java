/*
 * Intercepts a Request as a suspending call, completing through the given Continuation.
 */
package app.result;

import kotlin.coroutines.Continuation;

public interface Interceptor {
    Object intercept(Request request, Continuation continuation);
}
