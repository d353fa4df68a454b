package app.wrapper;

import android.os.Build;

import java.util.HashSet;

/**
 * A WebView feature, supported when the provider reports its key, or the key with ":dev"
 * on matching build types.
 */
public abstract class PdfStructure implements FeatureFlag {

    public static final HashSet<PdfStructure> allFeatures = new HashSet<>();
    public final String name;
    public final String key;

    public PdfStructure(String name, String key) {
        this.name = name;
        this.key = key;
        allFeatures.add(this);
    }

    public abstract boolean isSdkSupported();

    public boolean isSupported() {
        HashSet runtimeFeatures = WebViewFeatures.features;
        String feature = this.key;
        return runtimeFeatures.contains(feature) || ("".equals(Build.TYPE)
                || "userdebug".equals(Build.TYPE))
                && runtimeFeatures.contains(feature.concat(":dev"));
    }
}
