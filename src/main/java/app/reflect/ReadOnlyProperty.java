/*
 * Receiver-free property description: no-argument delegate lookup and a GetterFunction getter.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface ReadOnlyProperty extends PropertyDescriptor, Function0 {
    Object getDelegate();

    GetterFunction getGetter();
}
