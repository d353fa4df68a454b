/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.pdf.base;

public abstract class PdfVersionBase {
}
