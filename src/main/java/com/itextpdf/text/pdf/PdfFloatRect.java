/*
 * Plain holder for a rectangle's four edge coordinates and its rotation.
 */
package com.itextpdf.text.pdf;

public final class PdfFloatRect {
    public float leftX;
    public float bottomY;
    public float rightX;
    public float topY;
    public float rotation;
}
