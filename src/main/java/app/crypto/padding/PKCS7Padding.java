/*
 * Completes a 16-byte block cipher operation with PKCS#7 padding, where each padding byte holds
 * the count of padding bytes. Encryption pads the buffered bytes and encrypts them; decryption
 * decrypts the buffered block, then checks and strips the padding. Every path out of doFinal,
 * including errors, calls reset.
 */
package app.crypto.padding;

import app.crypto.cipher.BlockCipher;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.OutputLengthException;

public final class PKCS7Padding {
    public BlockCipher cipher;

    public byte[] buffer;

    public int bufferLength;

    public boolean forEncryption;

    /**
     * Pads and encrypts the buffered block, or decrypts it and strips the padding.
     */
    public final int doFinal(byte[] output) throws InvalidCipherTextException {
        BlockCipher cipher = this.cipher;
        boolean forEncryption = this.forEncryption;
        byte[] buffer = this.buffer;
        int length;
        if (!forEncryption) {
            // Decryption needs exactly one full block buffered; anything else resets state before
            // failing.
            if (bufferLength != 16) {
                reset();
                throw new DataLengthException("last block incomplete in decryption");
            }
            cipher.processBlock(0, 0, buffer, buffer);
            bufferLength = 0;
            try {
                // The last plaintext byte gives the padding count, e.g. 0x04 means the final four
                // bytes must all equal 4.
                int unsigned = buffer[buffer.length - 1] & 255;
                byte unsignedB = (byte) unsigned;
                // Checks every byte so the time taken does not depend on the padding.
                int b = 0 | (unsigned == 0 ? 1 : 0) | (unsigned > buffer.length ? 1 : 0);
                for (int i = 0; i < buffer.length; i++) {
                    // Only the last unsigned positions are compared; e.g. with count 3, indexes 13
                    // to 15 must each equal 3.
                    b |= (buffer.length - i <= unsigned ? 1 : 0) & (buffer[i] == unsignedB ? 0 : 1);
                }
                if (b != 0) {
                    throw new InvalidCipherTextException("pad block corrupted");
                }
                // A count of 4 leaves 12 plaintext bytes to copy.
                length = 16 - unsigned;
                System.arraycopy(buffer, 0, output, 0, length);
                return length;
            } finally {
                reset();
            }
        } else {
            length = 0;
            // A full buffer is written out first, followed by a whole block of padding.
            if (bufferLength == 16) {
                // A full buffer yields two encrypted blocks, so output must hold 32 bytes.
                if (32 > output.length) {
                    reset();
                    throw new OutputLengthException("output buffer too short");
                }
                cipher.processBlock(0, 0, buffer, output);
                bufferLength = 0;
                length = 16;
            }
            int i = bufferLength;
            // The pad value is the free space: 10 buffered bytes give six bytes of 6, and an empty
            // buffer gives sixteen bytes of 16.
            byte padByte = (byte) ((buffer.length - i) & 255);
            while (i < buffer.length) {
                buffer[i] = padByte;
                i++;
            }
            cipher.processBlock(0, length, buffer, output);
            reset();
            // Returns 16, or 32 when a full buffer was flushed first.
            return length + 16;
        }
    }

    /**
     * Zeroes the buffer so no plaintext is left behind, clears the fill count and resets the
     * cipher.
     */
    public final void reset() {
        int i = 0;
        while (true) {
            byte[] buffer = this.buffer;
            if (i < buffer.length) {
                buffer[i] = (byte) 0;
                i++;
            } else {
                this.bufferLength = 0;
                this.cipher.reset();
                return;
            }
        }
    }
}
