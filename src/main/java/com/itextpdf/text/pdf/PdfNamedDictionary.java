/*
 * Dictionary whose only constructor passes its name up to PdfDictionary.
 */
package com.itextpdf.text.pdf;

public final class PdfNamedDictionary extends PdfDictionary{
    public PdfNamedDictionary(PdfName name) {
        super(name);
    }

}
