/*
 * Marker interface for size callbacks; PreDrawSizeListener casts each one to SizedRequest to
 * deliver sizes.
 */
package app.image.target;

public interface SizeCallback {
}
