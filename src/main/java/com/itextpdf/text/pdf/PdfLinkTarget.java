/*
 * Plain holder that groups an action, a destination and an indirect reference.
 */
package com.itextpdf.text.pdf;

public final class PdfLinkTarget
{
    public PdfAction action;
    public PdfDestination destination;
    public PdfIndirectReference reference;
}
