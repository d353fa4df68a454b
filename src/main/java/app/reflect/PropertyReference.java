/*
 * One-receiver property description with delegate lookup and a PropertyGetter getter.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface PropertyReference extends PropertyDescriptor, Function1 {
    Object getDelegate(Object receiver);

    PropertyGetter getGetter();
}
