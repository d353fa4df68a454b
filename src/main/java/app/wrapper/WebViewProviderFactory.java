/*
 * WebViewProviderLoader stores one implementation, either a CompositeHandler or a
 * LegacyProviderFactory, in providerFactory.
 */
package app.wrapper;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Interface for a class that can instantiate WebViewProviderBoundaryInterfaces & related static
 * objects.
 */
public interface WebViewProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webview);

    /**
     * UpdateSelectionTask queries this for the multi-process state.
     */
    StaticsBoundaryInterface getStatics();

    DropDataContentProviderBoundaryInterface getDropDataProvider();

    /**
     * Read once by WebViewFeatures to build the feature-name set that PdfStructure.isSupported
     * checks.
     */
    String[] getFeatureNames();
}
