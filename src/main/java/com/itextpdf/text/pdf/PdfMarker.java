/*
 * Empty marker interface that declares no methods.
 */
package com.itextpdf.text.pdf;

public interface PdfMarker {
}
