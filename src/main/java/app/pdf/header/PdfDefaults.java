/*
 * Gives each instance its own PdfDictionary, created empty when the instance is constructed and
 * never shared with other instances.
 */
package app.pdf.header;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;

public final class PdfDefaults {

    /**
     * The field is final, so the reference stays fixed while entries can still be added to the
     * dictionary.
     */
    public final PdfDictionary dictionary = new PdfDictionary();

    static {
        PdfName[] actions = {
                PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D,
                PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D,
                PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D,
                PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D,
                PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D, PdfName._3D,
                PdfName._3D, PdfName._3D, PdfName._3D
        };
    }
}
