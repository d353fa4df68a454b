// Stand-in for Pdfium's PdfPasswordException (native library not runnable here): thrown by the
// PdfiumCore stand-in when PDFBox refuses the password.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException() {
        super();
    }

    public PdfPasswordException(String detailMessage) {
        super(detailMessage);
    }
}
