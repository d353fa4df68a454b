/*
 * Routes each call made on a dynamic proxy to a TypedWrapper target. It looks up a method with the
 * same name and parameter types on the class of the same name, loaded through TypedWrapper's class
 * loader. Exceptions thrown by the target are rethrown unwrapped, and lookup failures become a
 * RuntimeException naming the method.
 */
package app.proxy;

import app.wrapper.TypedWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {
    public final TypedWrapper target;

    public ProxyHandler(TypedWrapper typedWrapper) {
        this.target = typedWrapper;
    }

    // Forwards the call to the same method resolved through the wrapper's class loader.
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        TypedWrapper typedWrapper = this.target;
        ClassLoader classLoader = TypedWrapper.class.getClassLoader();
        try {
            // Passing true runs the class's static initializer if it has not run yet; the lookup
            // goes by name, so the proxy's interface and the loaded class may come from different
            // loaders.
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Class<?>[] parameterTypes = method.getParameterTypes();
            // getDeclaredMethod finds only methods declared directly on that class, not inherited
            // ones.
            return cls.getDeclaredMethod(method.getName(), parameterTypes).invoke(typedWrapper, args);
        } catch (InvocationTargetException e) {
            // Unwrapping gives callers the target's own exception instead of
            // InvocationTargetException.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            // Covers a missing class or method and access failures, keeping the original error as
            // the cause.
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
