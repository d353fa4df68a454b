// Stand-in for Pdfium's PdfDocument (com.github.barteksc:pdfium-android, native code that does not run
// here): an open document, held as a PDFBox document by the PdfiumCore stand-in.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    PDDocument document;
    ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument() {
    }
}
