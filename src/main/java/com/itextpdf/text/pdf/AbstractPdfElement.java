/*
 * Abstract base joining the rendering, drawing and accessibility interfaces, with no members of
 * its own.
 */
package com.itextpdf.text.pdf;

import pdf.accessible.Accessible;
import com.itextpdf.text.PdfRenderable;
import drawable.Drawable2;

public abstract class AbstractPdfElement implements PdfRenderable, Drawable2, Accessible {

}
