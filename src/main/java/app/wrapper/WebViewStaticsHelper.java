/*
 * Static pass-throughs to android.webkit WebView and TracingController methods, each forwarding
 * the platform call and returning its result without further checks.
 */
package app.wrapper;

import app.render.RenderHelper;
import app.webview.TracingOptions;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Static wrappers around WebView tracing and WebView static APIs.
 */
public abstract class WebViewStaticsHelper {
    public static boolean stopTracing(@NonNull TracingController controller, final OutputStream stream, @NonNull Executor executor) {
        // Returns the controller's own result for the stop request; trace output goes to stream
        // through executor.
        return controller.stop(stream, executor);
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void setDataDirectorySuffix(@NonNull String suffix) {
        // The platform accepts this only before any WebView is used in the process, and otherwise
        // throws IllegalStateException.
        android.webkit.WebView.setDataDirectorySuffix(suffix);
    }

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return android.webkit.WebView.getWebViewClassLoader();
    }

    @NonNull
    public static TracingController getTracingController() {
        // Returns the platform's process-wide tracing controller.
        return TracingController.getInstance();
    }

    public static void startTracing(@NonNull TracingController controller, @NonNull TracingOptions options) {
        RenderHelper.fail();
        // RenderHelper.fail() does not return
        throw null;
    }

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView view) {
        // Gives the looper of the thread the WebView was created on, which is the thread its
        // methods must be called from.
        return view.getWebViewLooper();
    }
}
