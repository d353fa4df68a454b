/*
 * Describes the algorithmic-darkening WebView feature, registered under the same name and key
 * through the PdfStructure constructor. Support needs the base provider check and, on older
 * releases, a WebView package whose version text matches versionPattern and parses to at least
 * 105.
 */
package app.wrapper;

import android.content.pm.PackageInfo;
import android.os.Build;

import app.webview.LoadPdfListLambda;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CounterField extends PdfStructure {
    public final Pattern versionPattern;

    public CounterField() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        Pattern pattern = Pattern.compile("");

        this.versionPattern = pattern;
    }

    @Override
    public final boolean isSdkSupported() {
        // Requires API level 33 (TIRAMISU) or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    public final boolean isSupported() {
        // Checked first, so the package lookup runs only when the provider reports the feature
        // key.
        if(!super.isSupported()) return false;
        // below Android 10 the WebView version must be at least 105
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int state = LoadPdfListLambda.state;
            PackageInfo wv = WebViewWrapper.getCurrentWebViewPackage();
            // Without a current WebView package the version cannot be checked, so the feature
            // counts as unsupported.
            if (wv == null) {
                return false;
            }
            Matcher versionMatcher = this.versionPattern.matcher(wv.versionName);
            if (versionMatcher.find()) {
                // Only the first match is parsed; if it is not a decimal integer, parseInt throws
                // NumberFormatException instead of the method returning false.
                String version = wv.versionName.substring(versionMatcher.start(), versionMatcher.end());
                return Integer.parseInt(version) >= 105;
            } else {
                return false;
            }
        }
        return true;
    }
}
