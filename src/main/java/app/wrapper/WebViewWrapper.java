/*
 * Static pass-throughs to WebView and WebSettings getters and setters for the clients, safe
 * browsing and the current WebView package.
 */
package app.wrapper;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

public abstract class WebViewWrapper {

    public static WebViewClient getWebViewClient(@NonNull WebView webview) {
        return webview.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(@NonNull WebSettings settings, boolean enabled) {
        // Forwards the flag unchanged; isSafeBrowsingEnabled reads it back from the same settings
        // object.
        settings.setSafeBrowsingEnabled(enabled);
    }

    @NonNull
    public static PackageInfo getCurrentWebViewPackage() {
        // CounterField calls this and treats a null result as the feature being unsupported.
        return android.webkit.WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(@NonNull WebSettings settings) {
        return settings.getSafeBrowsingEnabled();
    }

    public static WebChromeClient getWebChromeClient(@NonNull android.webkit.WebView webview) {
        return webview.getWebChromeClient();
    }
}
