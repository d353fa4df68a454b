package app.wrapper;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Names of the features reported by the loaded WebView provider.
 */
public abstract class WebViewFeatures {
    public static final HashSet features;

    static {
        String[] names = WebViewProviderLoader.providerFactory.getFeatureNames();
        features = new HashSet<>(Arrays.asList(names));
    }
}
