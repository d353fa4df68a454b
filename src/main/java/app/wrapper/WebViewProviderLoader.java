/*
 * Picks the process-wide WebViewProviderFactory once, during class initialization: it builds an
 * invocation handler, wraps a dynamic proxy of the boundary factory interface in a
 * CompositeHandler, and falls back to LegacyProviderFactory when a class is missing.
 */
package app.wrapper;

import app.launcher.SelectPdfLauncher;
import app.lottie.CompositeHandler;
import app.proxy.AppHelpers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Loads the implementation of WebViewProviderFactory, depending on which WebView
 * implementation is present.
 */
public abstract class WebViewProviderLoader {
    /**
     * Set in the static initializer, so the first read by WebViewFeatures or UpdateSelectionTask
     * triggers loading; later reads reuse the same factory.
     */
    public static final WebViewProviderFactory providerFactory = loadProviderFactory();

    private static WebViewProviderFactory loadProviderFactory() {
        WebViewProviderFactory factory;
        try {
            InvocationHandler invocationHandler = SelectPdfLauncher.createInvocationHandler();
            factory = new CompositeHandler(
                    (WebViewProviderFactoryBoundaryInterface) AppHelpers.newProxy(
                            WebViewProviderFactoryBoundaryInterface.class, invocationHandler), 1);
        } catch (IllegalAccessException e) {
            // Other reflection failures are rethrown unchecked; thrown during class
            // initialization, they surface as ExceptionInInitializerError, and later uses of this
            // class fail with NoClassDefFoundError.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // no provider glue available: fall back to the legacy factory
            factory = new LegacyProviderFactory();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        return factory;
    }
}
