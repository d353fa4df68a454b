/*
 * Exposes the shared default PdfEntityLoader as one static constant.
 */
package app.image2;

public abstract class Defaults {

    public static final PdfEntityLoader DEFAULT_LOADER = PdfEntityLoader.DEFAULT;
}
