// Stand-in for Pdfium's PdfiumCore (com.github.barteksc:pdfium-android: native libjniPdfium, not
// runnable here). It hands on to PDFBox: opening with the password check, page count, page size, and
// drawing a page into the Android Bitmap it is given (PDFBox renders to a java.awt image, headless;
// its pixels are copied into the Bitmap). Sizes are in pixels at the screen density, as Pdfium's are.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class PdfiumCore {
    private static final String TAG = PdfiumCore.class.getName();
    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfDocument document = new PdfDocument();
        document.parcelFileDescriptor = fd;
        byte[] data = readAll(fd);
        try {
            document.document = Loader.loadPDF(data, password == null ? "" : password);
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** Pdfium loads the page here; PDFBox reads pages when asked, so this only checks the index. */
    public long openPage(PdfDocument doc, int pageIndex) {
        doc.document.getPage(pageIndex);
        return pageIndex;
    }

    public int getPageWidth(PdfDocument doc, int index) {
        return toPixels(pointSize(doc, index)[0]);
    }

    public int getPageHeight(PdfDocument doc, int index) {
        return toPixels(pointSize(doc, index)[1]);
    }

    public Size getPageSize(PdfDocument doc, int index) {
        float[] size = pointSize(doc, index);
        return new Size(toPixels(size[0]), toPixels(size[1]));
    }

    /**
     * Draws the page scaled to drawSizeX x drawSizeY, with its top left corner at startX, startY of the
     * bitmap. As with Pdfium, a failure while drawing leaves the bitmap as it was.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY) {
        if (drawSizeX <= 0 || drawSizeY <= 0) {
            return;
        }
        try {
            float[] size = pointSize(doc, pageIndex);
            BufferedImage image = new BufferedImage(drawSizeX, drawSizeY, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = image.createGraphics();
            try {
                // PDFBox clears the page with the background colour before drawing it
                graphics.setBackground(Color.WHITE);
                new PDFRenderer(doc.document).renderPageToGraphics(pageIndex, graphics,
                        drawSizeX / size[0], drawSizeY / size[1]);
            } finally {
                graphics.dispose();
            }
            int left = Math.max(0, startX);
            int top = Math.max(0, startY);
            int right = Math.min(bitmap.getWidth(), startX + drawSizeX);
            int bottom = Math.min(bitmap.getHeight(), startY + drawSizeY);
            if (right <= left || bottom <= top) {
                return;
            }
            int width = right - left;
            int height = bottom - top;
            int[] pixels = image.getRGB(left - startX, top - startY, width, height, null, 0, width);
            bitmap.setPixels(pixels, 0, width, left, top, width, height);
        } catch (Exception e) {
            Log.e(TAG, "Exception thrown while drawing the page", e);
        }
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
        }
    }

    /** Width and height in points, turned as the page is shown. */
    private static float[] pointSize(PdfDocument doc, int index) {
        PDPage page = doc.document.getPage(index);
        PDRectangle box = page.getCropBox();
        int rotation = ((page.getRotation() % 360) + 360) % 360;
        if (rotation == 90 || rotation == 270) {
            return new float[]{box.getHeight(), box.getWidth()};
        }
        return new float[]{box.getWidth(), box.getHeight()};
    }

    private int toPixels(float points) {
        return (int) (points * mCurrentDpi / 72f);
    }

    /** Reads the whole file from its start; the descriptor stays open, as with Pdfium. */
    private static byte[] readAll(ParcelFileDescriptor fd) throws IOException {
        FileChannel channel = new FileInputStream(fd.getFileDescriptor()).getChannel();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer buffer = ByteBuffer.allocate(16384);
        long position = 0;
        int read;
        while ((read = channel.read(buffer, position)) > 0) {
            out.write(buffer.array(), 0, read);
            position += read;
            buffer.clear();
        }
        return out.toByteArray();
    }
}
