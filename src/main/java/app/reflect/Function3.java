package app.reflect;

import runtime.FunctionBase;

/**
 * Modifier flags shared by callable members; isSuspend also satisfies a supertype's declaration.
 */
public interface Function3 extends Descriptor, FunctionBase {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
