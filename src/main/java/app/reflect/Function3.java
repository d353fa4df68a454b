/*
 * Extends KCallable with flags for external, infix, inline and operator functions, and restates
 * isSuspend.
 */
package app.reflect;

import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.KCallable;

public interface Function3 extends KCallable, FunctionBase {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
