/*
 * Two-receiver property description with a delegate lookup; its getter is typed ValueSetter.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;

public interface MutableDelegate extends PropertyDescriptor, Function2 {
    Object getDelegate(Object first, Object second);

    ValueSetter getGetter();
}
