/*
 * Exposes a default coroutine dispatcher, taken from DefaultDispatchers.DEFAULT during static
 * initialization.
 */
package app.text;

import coroutine.CoroutineDispatcher;

import dispatch.Dispatchers;

import scheduling.DefaultDispatchers;

import worker.BaseDispatcher;

public abstract class SpanDefaults {
    /**
     * Assigned once in the static block and fixed after the class loads.
     */
    public static final CoroutineDispatcher DEFAULT_VALUE;

    static {
        // Reading this field initializes Dispatchers first.
        BaseDispatcher baseDispatcher = Dispatchers.DEFAULT;
        DEFAULT_VALUE = DefaultDispatchers.DEFAULT;
    }
}
