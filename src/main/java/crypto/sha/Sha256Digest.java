/*
 * Computes SHA-256 over big-endian 32-bit words. processWord packs four input bytes into
 * messageWords, and whenever 16 words are buffered, processBlock expands them to a 64-word
 * schedule, runs 64 compression rounds and adds the result into the eight state words.
 * appendLength puts the 64-bit message length in words 14 and 15. doFinal calls finish(), emits
 * the state as 32 bytes and resets, so one instance can hash message after message. copy and
 * reset(Memoable) snapshot and restore the full state, including a partly filled block.
 */
package crypto.sha;

import org.bouncycastle.util.Memoable;
import org.bouncycastle.util.Pack;

public final class Sha256Digest extends BlockDigest {
    public static final int[] ROUND_CONSTANTS = {
            1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075,
            -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716,
            -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986,
            -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895,
            666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259,
            -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344,
            430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779,
            1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998
    };
    /**
     * Number of words buffered in the current block, 0 to 15; reaching 16 triggers processBlock,
     * which sets it back to 0.
     */
    public int bufferOffset;
    /**
     * 64 entries: 0 to 15 hold the block's input words, and 16 to 63 hold the schedule
     * processBlock derives from them.
     */
    public int[] messageWords;
    public int stateA;
    public int stateB;
    public int stateC;
    public int stateD;
    public int stateE;
    public int stateF;
    public int stateG;
    public int stateH;

    /**
     * Does not allocate messageWords; copy() allocates it before calling copyFrom.
     */
    public Sha256Digest(final BlockDigest other) {
        super(other);
    }

    public Sha256Digest() {
        this.messageWords = new int[64];

        resetState();
    }

    @Override
    public final void resetState() {
        super.resetState();
        this.stateA = 1779033703;
        this.stateB = -1150833019;
        this.stateC = 1013904242;
        this.stateD = -1521486534;
        this.stateE = 1359893119;
        this.stateF = -1694144372;
        this.stateG = 528734635;
        this.stateH = 1541459225;
        this.bufferOffset = 0;
        for (var i = 0; i != this.messageWords.length; i++) {
            this.messageWords[i] = 0;
        }
    }

    @Override
    public final void processWord(final int inOff, final byte[] input) {
        // input[inOff] needs no mask because shifting it left by 24 pushes out its sign-extension
        // bits. Bytes 0x01 0x02 0x03 0x04 give 0x01020304. Four bytes from inOff must exist.
        final var word = (input[inOff] << 24) | ((input[inOff + 1] & 0xff) << 16) | ((input[inOff + 2] & 0xff) << 8) | ((input[inOff + 3] & 0xff));

        this.messageWords[this.bufferOffset] = word;
        int i;
        this.bufferOffset = i = this.bufferOffset + 1;
        if (i == 16) {
            processBlock();
        }
    }

    @Override
    public final void appendLength(final long bitLength) {
        // Words 14 and 15 must be free for the length. With 15 words buffered, the block is
        // processed first, which also zeroes them.
        if (this.bufferOffset > 14) {
            processBlock();
        }

        // High 32 bits, then low: a 24-bit message sets word 14 to 0 and word 15 to 24.
        this.messageWords[14] = (int) (bitLength >>> 32);
        this.messageWords[15] = (int) bitLength;
    }

    public static int choose(final int x, final int y, final int z) {
        // Bitwise select takes y's bit where x is 1 and z's bit where x is 0; x=1100, y=1010,
        // z=0110 gives 1010.
        return (x & y) ^ (~x & z);
    }

    public static int majority(final int x, final int y, final int z) {
        // Bitwise vote sets a bit when at least two inputs have it; x=1100, y=1010, z=0110 gives
        // 1110.
        return (x & y) | (x & z) | (y & z);
    }

    public static int bigSigma0(final int x) {
        return Integer.rotateRight(x, 2) ^ Integer.rotateRight(x, 13) ^ Integer.rotateRight(x, 22);
    }

    public static int bigSigma1(final int x) {
        return Integer.rotateRight(x, 6) ^ Integer.rotateRight(x, 11) ^ Integer.rotateRight(x, 25);
    }

    @Override
    public final void processBlock() {
        final var w = this.messageWords;
        // Expand the 16 message words into the 64-word schedule.
        for (int t = 16; t <= 63; t++) {
            final var x = w[t - 2];
            final var y = w[t - 15];
            // Each new word mixes w[t-2] and w[t-15] through shift-and-rotate functions and adds
            // w[t-7] and w[t-16]; int addition wraps modulo 2^32.
            w[t] = (x >>> 10 ^ Integer.rotateRight(x, 17) ^ Integer.rotateRight(x, 19)) + w[t - 7] + (y >>> 3 ^ Integer.rotateRight(y, 7) ^ Integer.rotateRight(y, 18)) + w[t - 16];
        }

        var a = this.stateA;
        var b = this.stateB;
        var c = this.stateC;
        var d = this.stateD;
        var e = this.stateE;
        var f = this.stateF;
        var g = this.stateG;
        var h = this.stateH;

        var t = 0;
        // Eight rounds per iteration, rotating the roles of the working variables.
        for (var i = 0; i < 8; i++) {
            // Each round builds its temporary in the variable playing h, adds it into the one
            // playing d, then adds the a-side term. After eight rounds the roles are back in
            // place, so t runs 0 to 63 over all constants and words.
            h += bigSigma1(e) + choose(e, f, g) + ROUND_CONSTANTS[t] + w[t];
            d += h;
            h += bigSigma0(a) + majority(a, b, c);
            t++;

            g += bigSigma1(d) + choose(d, e, f) + ROUND_CONSTANTS[t] + w[t];
            c += g;
            g += bigSigma0(h) + majority(h, a, b);
            t++;

            f += bigSigma1(c) + choose(c, d, e) + ROUND_CONSTANTS[t] + w[t];
            b += f;
            f += bigSigma0(g) + majority(g, h, a);
            t++;

            e += bigSigma1(b) + choose(b, c, d) + ROUND_CONSTANTS[t] + w[t];
            a += e;
            e += bigSigma0(f) + majority(f, g, h);
            t++;

            d += bigSigma1(a) + choose(a, b, c) + ROUND_CONSTANTS[t] + w[t];
            h += d;
            d += bigSigma0(e) + majority(e, f, g);
            t++;

            c += bigSigma1(h) + choose(h, a, b) + ROUND_CONSTANTS[t] + w[t];
            g += c;
            c += bigSigma0(d) + majority(d, e, f);
            t++;

            b += bigSigma1(g) + choose(g, h, a) + ROUND_CONSTANTS[t] + w[t];
            f += b;
            b += bigSigma0(c) + majority(c, d, e);
            t++;

            a += bigSigma1(f) + choose(f, g, h) + ROUND_CONSTANTS[t] + w[t];
            e += a;
            a += bigSigma0(b) + majority(b, c, d);
            t++;
        }
        // The block's result is added, modulo 2^32, to the state it started from.
        this.stateA += a;
        this.stateB += b;
        this.stateC += c;
        this.stateD += d;
        this.stateE += e;
        this.stateF += f;
        this.stateG += g;
        this.stateH += h;
        // Zeroing words 0 to 15 lets a partly filled final block read zeros in the words not
        // written. Words 16 to 63 are rewritten from them before any later use.
        this.bufferOffset = 0;
        // Clear the buffered message words.
        for (var i = 0; i < 16; i++) {
            this.messageWords[i] = 0;
        }
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-256";
    }

    @Override
    public final int getDigestSize() {
        return 32;
    }

    @Override
    public final int doFinal(final int inOff, final byte[] out) {
        finish();
        // Each state word goes to Pack.case__3 at an offset 4 bytes past the previous one, so out
        // needs 32 bytes from inOff.
        Pack.case__3(this.stateA, out, inOff);
        Pack.case__3(this.stateB, out, inOff + 4);
        Pack.case__3(this.stateC, out, inOff + 8);
        Pack.case__3(this.stateD, out, inOff + 12);
        Pack.case__3(this.stateE, out, inOff + 16);
        Pack.case__3(this.stateF, out, inOff + 20);
        Pack.case__3(this.stateG, out, inOff + 24);
        Pack.case__3(this.stateH, out, inOff + 28);
        resetState();
        return 32;
    }

    @Override
    public final void reset(final Memoable other) {
        // A Memoable that is not a Sha256Digest throws ClassCastException here.
        final var d = (Sha256Digest) other;
        copyFrom(d);
    }

    @Override
    public final Memoable copy() {
        final var d = new Sha256Digest(this);
        d.messageWords = new int[64];
        d.copyFrom(this);
        return d;
    }

    public final void copyFrom(final Sha256Digest d) {
        copyFromBase(d);
        this.stateA = d.stateA;
        this.stateB = d.stateB;
        this.stateC = d.stateC;
        this.stateD = d.stateD;
        this.stateE = d.stateE;
        this.stateF = d.stateF;
        this.stateG = d.stateG;
        this.stateH = d.stateH;
        // Copies d.messageWords.length entries, so both arrays must be the same length, which is
        // 64 wherever this class allocates one.
        System.arraycopy(d.messageWords, 0, this.messageWords, 0, d.messageWords.length);
        this.bufferOffset = d.bufferOffset;
    }
}
