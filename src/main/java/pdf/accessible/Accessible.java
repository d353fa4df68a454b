/*
 * Contract for PDF content that carries accessibility data: an element id, a role name and an
 * inline flag. It also holds attributes as PdfName to PdfObject pairs, which can be read one at a
 * time or as the whole map.
 */
package pdf.accessible;

import com.itextpdf.text.AccessibleElementId;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;

import java.util.HashMap;

public interface Accessible {
    public AccessibleElementId getId();

    public void setId(AccessibleElementId accessibleElementId);

    public PdfName getRole();

    public void setRole(PdfName role);

    public boolean isInline();

    public HashMap getAccessibleAttributes();

    public PdfObject getAccessibleAttribute(PdfName pdfName);

    public void setAccessibleAttribute(PdfName pdfName, PdfObject pdfObject);
}
