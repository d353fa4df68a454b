/*
 * Fixed-width arithmetic modulo p = 2^255 - 19 on eight 32-bit limbs, least significant first.
 * Each method writes into an array the caller supplies. When a result can reach p, addNineteen
 * subtracts p once to bring it back below p. multiply and square build a 16-limb product through
 * ViewFinder and pass it to reduce, which folds the bits above 2^255 back in using 2^255 ≡ 19 (mod
 * p).
 */
package crypto.curve25519;

import arith.ViewFinder;

public abstract class Curve25519Field {
    public static final int[] emptyLimbs;
    public static final int[] primeLimbs;

    static {
        // Limb 0 holds 2^32 - 19 and limbs 1 to 6 hold 2^32 - 1, while limb 7 holds 2^31 - 1.
        // Together they read as 2^255 - 19.
        int[] limbs = new int[8];
        limbs[0] = -19;
        limbs[1] = -1;
        limbs[2] = -1;
        limbs[3] = -1;
        limbs[4] = -1;
        limbs[5] = -1;
        limbs[6] = -1;
        limbs[7] = Integer.MAX_VALUE;
        primeLimbs = limbs;
        emptyLimbs = new int[0];
    }

    /**
     * Computes x - y into z. When the subtraction borrows, taking 19 from limb 0 and adding 2^31
     * to limb 7 together add 2^255 - 19 back, so z stays non-negative.
     */
    public static final void addModP(int[] x, int[] y, int[] z) {
        if (ViewFinder.subtract(x, y, z) != 0) {
            long t = (z[0] & 4294967295L) - 19;
            z[0] = (int)t;
            long carry = t >> 0x20;
            if (carry != 0L) {
                carry = com.bumptech.glide.return__2.implements__2(z, 7, 1);
            }
            z[7] = (int)((2147483648L + (4294967295L & z[7])) + carry);
        }
    }

    /**
     * Adding 19 to limb 0 and taking 2^31 from limb 7 together subtract 2^255 - 19. Callers use it
     * only after finding that z is at least p.
     */
    public static final void addNineteen(int[] z) {
        long t = (z[0] & 4294967295L) + 19;
        z[0] = (int)t;
        long carry = t >> 0x20;
        if (carry != 0L) {
            carry = com.bumptech.glide.return__2.d(z, 7, 1);
        }
        z[7] = (int)((z[7] & 4294967295L) - 2147483648L + carry);
    }

    public static final void invert(int[] x, int[] z) {
        com.bumptech.glide.return__2.o(8, 0, x, z);
        if (ViewFinder.greaterOrEqual(z, primeLimbs)) {
            addNineteen(z);
        }
    }

    public static final void multiplySmall(int x, int[] z) {
        // Bit 31 of limb 7, together with x shifted left by one, counts units of 2^255. Each unit
        // is worth 19 modulo p, so the count times 19 is folded back while limb 7 keeps its low 31
        // bits. For x = 1 with the top bit set, the fold amount is 3 * 19 = 57.
        int c = z[7];
        z[7] = (c & Integer.MAX_VALUE)
                + com.bumptech.glide.return__2.new__3(z, 7, (((c >>> 31) | (x << 1)) * 19));
        if (ViewFinder.greaterOrEqual(z, primeLimbs)) {
            addNineteen(z);
        }
    }

    public static final void multiply(int[] x, int[] y, int[] zz) {
        int[] tt = new int[16];
        ViewFinder.multiply(x, y, tt);
        reduce(tt, zz);
    }

    public static final void reduce(int[] xx, int[] z) {
        int xx7 = xx[7];
        int x = xx7;
        // Shifts the upper half right by 255 bits. Each z[i] takes bit 31 of xx[7+i] and the low
        // 31 bits of xx[8+i], so z becomes floor(xx / 2^255).
        for (int i = 0; i < 8; i++) {
            int y = xx[8 + i];
            z[i] = (x >>> 31) | (y << 1);
            x = y;
        }
        // Each high unit is worth 19, since 2^255 ≡ 19 (mod p). The sum z[i]*19 + xx[i] plus the
        // carry stays far below 2^63, so a long cannot overflow.
        long c = 19 & 4294967295L;
        long x0 = (z[0] & (4294967295L)) * c + (xx[0] & (4294967295L));
        z[0] = (int)x0;
        long x1 = (x0 >> 32) + ((z[1] & (4294967295L)) * c + (xx[1] & (4294967295L)));
        z[1] = (int)x1;
        long x2 = (x1 >> 32) + ((z[2] & (4294967295L)) * c + (xx[2] & (4294967295L)));
        z[2] = (int)x2;
        long x3 = (x2 >> 32) + ((z[3] & (4294967295L)) * c + (xx[3] & (4294967295L)));
        z[3] = (int)x3;
        long x4 = (x3 >> 32) + ((z[4] & (4294967295L)) * c + (xx[4] & (4294967295L)));
        z[4] = (int)x4;
        long x5 = (x4 >> 32) + ((z[5] & (4294967295L)) * c + (xx[5] & (4294967295L)));
        z[5] = (int)x5;
        long x6 = (x5 >> 32) + ((z[6] & (4294967295L)) * c + (xx[6] & (4294967295L)));
        z[6] = (int)x6;
        long x7 = (x6 >> 32) + ((z[7] & (4294967295L)) * c + (xx[7] & (4294967295L)));
        int z7 = (int)x7;
        z[7] = z7;
        // Counts what now lies at or above bit 255. That is twice the carry out of limb 7 (bit
        // 256), plus the new top bit, minus the top bit of xx[7], which was already counted in the
        // high half. The count times 19 is folded back.
        int t = ((int)(x7 >>> 32)) << 1;
        int d = (t + ((z7 >>> 31) - (xx7 >>> 31))) * 19;
        z[7] = (z7 & (0x7fffffff)) + com.bumptech.glide.return__2.new__3(z, 7, d);
        if (ViewFinder.greaterOrEqual(z, primeLimbs)) {
            addNineteen(z);
        }
    }

    public static final void square(int[] x, int[] zz) {
        int[] tt = new int[16];
        ViewFinder.square(x, tt);
        reduce(tt, zz);
    }

    /**
     * Squares c times in a row, reducing after each squaring. The first squaring runs before c is
     * checked, so c must be at least 1. For c = 3 the result is x^8.
     */
    public static final void squareTimes(int[] x, int[] zz, int c) {
        int[] tt = new int[16];
        ViewFinder.square(x, tt);
        while (true) {
            reduce(tt, zz);
            c--;
            if (!(c > 0)) {
                return;
            }
            ViewFinder.square(zz, tt);
        }
    }

    // Returns -1 when all eight limbs are zero, otherwise 0.
    public static final int isZeroMask(int[] x) {
        int bits = 0;
        for (int i = 0; i < 8; i++) {
            bits |= x[i];
        }
        // (bits >>> 1 | bits & 1) is non-negative, and it is zero only when bits is zero.
        // Subtracting 1 and shifting right by 31 therefore gives -1 or 0 with no branch.
        return (bits >>> 1 | bits & 1) - 1 >> 31;
    }


}
