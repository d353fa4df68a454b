/*
 * Extends KCallable with const and lateinit flags for a property.
 */
package app.reflect;

import kotlin.reflect.KCallable;

public interface PropertyDescriptor extends KCallable {
    boolean isConst();

    boolean isLateinit();
}
