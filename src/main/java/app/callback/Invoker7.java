/*
 * Callback contract taking seven untyped arguments and returning an untyped result.
 */
package app.callback;

import app.marker.Marker;

public interface Invoker7 extends Marker {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7);
}
