/*
 * Looks up a single PDF attribute value by its PdfName key.
 */
package pdf.accessible;

import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;

public interface AttributeHolder {
    public PdfObject getAttribute(PdfName pdfName);
}
