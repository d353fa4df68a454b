/*
 * Builds an attribute list for choosing an EGL configuration, and shares its fields with a bit
 * reader and a byte-row table. getConfigAttrib reuses the one-int buffer made by the constructor
 * as its output slot. readBits casts buffer to bytes and masks with attribs, so buffer must hold a
 * byte array first.
 */
package com.itextpdf.text.pdf;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import egl.ConfigChooser;
import jp.co.cyberagent.android.gpuimage.GLTextureView;

public class EglConfigChooser implements ConfigChooser {

    public int bitCount;
    public Object buffer;//byte[] int[]
    public int bitBuffer;
    public int bytePos;
    public Object table;
    public int nextCode;
    public int codeSize;
    public int[] attribs;
    public Object view;

    public EglConfigChooser(GLTextureView textureView, int alpha, int depth) {
        this.table = view = textureView;
        bitCount = depth;
        bitBuffer = alpha;
        bytePos = codeSize = nextCode = 8;
        buffer = new int[1];

        int[] attribParams = new int[]{
                12324, 8,
                12323, 8,
                12322, 8,
                12321, bitBuffer,
                12325, bitCount,
                12326, 0,
                12344};

        // When the view's i field is 2, the first six pairs are kept, one more pair is added, and
        // the closing 12344 goes at the end again.
        if (textureView.i == 2) {
            int[] attribParams2 = new int[15];
            System.arraycopy(attribParams, 0, attribParams2, 0, 12);
            attribParams2[12] = 12352;
            attribParams2[13] = 4;
            attribParams2[14] = 12344;
            attribParams = attribParams2;
        }

        this.attribs = attribParams;
    }

    /**
     * Returns the queried value through the shared one-int buffer, or 0 if the query fails.
     */
    public int getConfigAttrib(EGL10 egl, EGLDisplay eGLDisplay, EGLConfig eGLConfig, int i) {
        return egl.eglGetConfigAttrib(eGLDisplay, eGLConfig, i, (int[]) buffer) ? ((int[]) buffer)[0] : 0;
    }


    /**
     * Appends one byte, and a second one if bitCount is still below codeSize, then takes the top
     * codeSize bits: from bitCount 0 with codeSize 9, 16 bits shifted right by 7 leave 9, and 7
     * bits stay buffered.
     */
    public int readBits() {
        try {

            bitBuffer = (bitBuffer << 8) | (((byte[])(buffer))[bytePos++] & 255);
            int i;
            int readBuffer;
            if ((bitCount = i = bitCount + 8) < (codeSize)) {
                bitBuffer = (bitBuffer << 8) | (readBuffer = ((byte[]) (buffer))[bytePos++] & 255);
                bitCount = i + 8;
            }
            readBuffer = bitBuffer >> (bitCount - codeSize);
            int readBits = readBuffer & attribs[codeSize - 9];
            bitCount = bitCount - codeSize;
            return readBits;
        } catch (ArrayIndexOutOfBoundsException e) {
            // reading past the end of the buffer
            return 257;
        }
    }

    /**
     * Rows 0 to 255 each hold their own byte value, and rows 256 and 257 stay null, so new codes
     * start at 258 with a width of 9.
     */
    public void initTable() {
        int thisData;
        byte dataLength;
        this.table = new byte[8192][];

        for(thisData = 0; thisData < 256; ++thisData) {
            dataLength = 1;
            ((byte[][])this.table)[thisData] = new byte[dataLength];
            byte[] row2 = ((byte[]) ((byte[][])this.table)[thisData]);
            row2[0] = (byte)((byte)thisData);
        }

        this.nextCode = 258;
        this.codeSize = 9;
    }

    public EglConfigChooser() {
    }
}
