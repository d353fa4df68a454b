/*
 * Mutable holder for a single PDFView, which stays null until assigned.
 */
package pdf.viewer;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewHolder {
    public PDFView pdfView;
}
