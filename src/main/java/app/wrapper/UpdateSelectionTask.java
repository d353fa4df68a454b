/*
 * isSupported passes only when the base definition check and the MULTI_PROCESS flag both pass, and
 * then returns the provider statics' own multi-process answer.
 */
package app.wrapper;

import app.util.ViewFinder;
import app.webview.LoadPdfListLambda;

/**
 * Multi-process feature: when supported, asks the WebView provider whether multi-process mode
 * is enabled.
 */
public final class UpdateSelectionTask extends FeatureDefinition {
    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) return false;
        String flag = "MULTI_PROCESS";
        if (!ViewFinder.isEnabled(flag)) {
            return false;
        }
        int state = LoadPdfListLambda.state;
        // Here the method throws instead of returning false, so callers that reach this point must
        // expect UnsupportedOperationException.
        if (!FeatureCheck.multiProcess.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return WebViewProviderLoader.providerFactory.getStatics().isMultiProcessEnabled();
    }

    /**
     * Arguments go unchanged to FeatureDefinition.
     */
    public UpdateSelectionTask(String s1, String s2, int i) {
        super(s1, s2, i);
    }
}
