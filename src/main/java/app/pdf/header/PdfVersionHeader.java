/*
 * Holds the document's requested PDF version and writes the file header from it. setVersion calls
 * made before writeHeader, outside minimal mode, set pdfVersion, and writeHeader prints that
 * value. Once the header is out, or in minimal mode, a version can only raise catalogVersion.
 * writeHeader prints headerBytes[0] alone in minimal mode, or else headerBytes[1], the version
 * name and headerBytes[2]. Only the second path sets headerWritten.
 */
package app.pdf.header;

import com.itextpdf.text.extends__2;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.c_2;
import com.itextpdf.text.pdf.d0_2;

import java.io.IOException;

public final class PdfVersionHeader {

    /**
     * Always holds the last value passed to setVersion, whichever branch ran.
     */
    public char version;
    public char pdfVersion;
    public boolean headerWritten;
    public boolean minimalHeader;
    public PdfName catalogVersion;

    /** A number of PDF Headers */
    public static final byte[][] headerBytes = {
            extends__2.catch__3("\n"),
            extends__2.catch__3("%PDF-"),
            extends__2.catch__3("\n%\u00e2\u00e3\u00cf\u00d3\n") // $NON-NLS-1$
    };

    public final void setVersion(final char version) {
        this.version = version;
        // Minimal mode is treated like an already written header: the version can no longer reach
        // the header line, so it goes to catalogVersion.
        if (headerWritten || minimalHeader) {
            PdfName versionName = d0_2.N0;
            switch (version) {
                case '2':
                    versionName = d0_2.K0;
                    break;
                case '3':
                    versionName = d0_2.M0;
                    break;
                case '4':
                    versionName = d0_2.N0;
                    break;
                case '5':
                    versionName = d0_2.O0;
                    break;
                case '6':
                    versionName = d0_2.P0;
                    break;
                case '7':
                    versionName = d0_2.Q0;
                    break;
                default:
                    // Unknown characters fall back to d0_2.N0, the same name used for '4'.
                    versionName = d0_2.N0;
                    break;
            }
            // catalogVersion is replaced only when unset or when the new name compares greater, so
            // a lower version never lowers it.
            if (catalogVersion == null || catalogVersion.compareTo(versionName) < 0) {
                catalogVersion = versionName;
            }
        } else {
            pdfVersion = version;
        }
    }

    /**
     * Writes the header to the OutputStream
     * @param os The OutputStream to write the header to
     * @throws IOException
     */
    public final void writeHeader(final c_2 os) throws IOException {
        if (minimalHeader) {
            os.write(headerBytes[0]);
        } else {
            os.write(headerBytes[1]);
            PdfName versionName = d0_2.N0;
            switch (pdfVersion) {
                case '2':
                    versionName = d0_2.K0;
                    break;
                case '3':
                    versionName = d0_2.M0;
                    break;
                case '4':
                    versionName = d0_2.N0;
                    break;
                case '5':
                    versionName = d0_2.O0;
                    break;
                case '6':
                    versionName = d0_2.P0;
                    break;
                case '7':
                    versionName = d0_2.Q0;
                    break;
                default:
                    versionName = d0_2.N0;
                    break;
            }
            // Writes the version name's text without its first character.
            os.write(extends__2.catch__3(versionName.toString().substring(1)));
            os.write(headerBytes[2]);
            headerWritten = true;
        }
    }

}
