/*
 * Callback contract taking four untyped arguments and returning an untyped result.
 */
package app.callback;

import app.marker.Marker;

public interface Invoker4 extends Marker {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
