/*
 * Marker interface without members, implemented by PdfStructure for WebView features.
 */
package app.wrapper;

public interface FeatureFlag {
}
