/*
 * Plain holder that pairs an indirect reference with a name.
 */
package com.itextpdf.text.pdf;

public final class PdfObjectPair{
    public PdfIndirectReference reference;
    public PdfName name;
}
