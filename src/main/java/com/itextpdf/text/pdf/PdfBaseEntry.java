/*
 * Abstract subtype of PdfStructure that adds no members of its own.
 */
package com.itextpdf.text.pdf;

public abstract class PdfBaseEntry extends PdfStructure{

}
