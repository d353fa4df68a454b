/*
 * Does arithmetic modulo the 256-bit prime in `prime` on numbers held as eight 32-bit words, with
 * the least significant word at index 0. multiply and square build a 16-word product in a fresh
 * temporary through ViewFinder, and reduce folds it to eight words, handing its last carry word to
 * addSmall. add and addSmall end by calling increment, which takes one prime off when a sum
 * carried out or reached `prime`. subtract adds one prime back after a borrow. Each product goes
 * through the temporary before z is written, so z may be the same array as an input.
 */
package app.ec.p256;

import ViewFinder.ViewFinder;

public abstract class P256FieldCore {

    public static final int[] prime = new int[]{ 0xffffffff, 0xffffffff, 0x00000000, 0xffffffff, 0xffffffff, 0xffffffff, 0xffffffff, 0xfffffffe };
    public static final int[] reductionConstants = { 1, 0, -2, 1, 1, -2, 0, 2, -2, -3, 3, -2, -1, -1, 0, -2 };

    public static void square(int[] x, int[] z)
    {
        // Holds the full 512-bit square as 16 words before reduce brings it back to eight.
        int[] tt = new int[16];
        ViewFinder.square(x, tt);
        reduce(tt, z);
    }

    // Squares x n times in a row
    public static void squareN(int[] x, int[] z, int n)
    {
        int[] tt = new int[16];
        ViewFinder.square(x, tt);
        // Yields x raised to 2^n, for example with n = 2: it squares and reduces, n drops to 1, it
        // squares z and reduces again, then n reaches 0 and the loop stops. Any n below 1 still
        // squares once.
        for (;;)
        {
            reduce(tt, z);
            if (--n <= 0)
            {
                break;
            }

            ViewFinder.square(z, tt);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z)
    {
        int c = ViewFinder.sub(x, y, z);
        // A borrow leaves z as x - y + 2^256. The steps below apply increment's word pattern
        // negated (-1 at words 0, 3 and 7, +1 at word 2), which gives x - y + prime.
        if (c != 0)
        {
            long c64 = ((long)z[0] & 0xFFFFFFFFL) - 1L;
            z[0] = (int)c64;
            c64 >>= 32;
            c64 += ((long)z[1]) & 0xFFFFFFFFL;
            z[1] = (int)c64;
            c64 >>= 32;
            c64 += (((long)z[2]) & 0xFFFFFFFFL) + 1L;
            z[2] = (int)c64;
            c64 >>= 32;
            c64 += (((long)z[3]) & 0xFFFFFFFFL) - 1L;
            z[3] = (int)c64;
            c64 >>= 32;
            // c64 is signed and shifted arithmetically, so this carry can be +1 or -1. Words 4 to
            // 6 change only when it is nonzero.
            if (c64 != 0)
            {
                c64 += (((long)z[4]) & 0xFFFFFFFFL);
                z[4] = (int)c64;
                c64 >>= 32;
                c64 += (((long)z[5]) & 0xFFFFFFFFL);
                z[5] = (int)c64;
                c64 >>= 32;
                c64 += (((long)z[6]) & 0xFFFFFFFFL);
                z[6] = (int)c64;
                c64 >>= 32;
            }
            c64 += (((long)z[7]) & 0xFFFFFFFFL) - 1L;
            z[7] = (int)c64;
        }
    }

    public static void multiply(int[] x, int[] y, int[] z)
    {
        int[] tt = new int[16];
        ViewFinder.mul(x, y, tt);
        reduce(tt, z);
    }

    // Reduces the 16-word value xx to 8 words in z
    public static void reduce(int[] xx, int[] z) {
        long xx08 = ((long)xx[8]) & 0xFFFFFFFFL, xx09 = ((long)xx[9]) & 0xFFFFFFFFL;
        long xx10 = ((long)xx[10]) & 0xFFFFFFFFL, xx11 = ((long)xx[11]) & 0xFFFFFFFFL;
        long xx12 = ((long)xx[12]) & 0xFFFFFFFFL, xx13 = ((long)xx[13]) & 0xFFFFFFFFL;
        long xx14 = ((long)xx[14]) & 0xFFFFFFFFL, xx15 = ((long)xx[15]) & 0xFFFFFFFFL;

        // n is signed. Each output word adds the low input word and a signed mix of the upper
        // eight, keeps the low 32 bits, and shifts right arithmetically so that a negative total
        // borrows from the next word.
        long n = 0;

        {
            long t0 = xx10 + xx11;
            long t1 = xx13 + xx14;
            long t2 = t1 + (xx15 << 1);
            long ts = xx08 + xx09 + t1;
            long t3 = t0 + (xx12 + xx15) + ts;

            n += (((long)xx[0]) & 0xFFFFFFFFL) + t3 + xx13 + xx14 + xx15;
            z[0] = (int)n;
            n >>= 32;

            n += (((long)xx[1]) & 0xFFFFFFFFL) + t3 - xx08 + xx14 + xx15;
            z[1] = (int)n;
            n >>= 32;

            n += (((long)xx[2]) & 0xFFFFFFFFL) - ts;
            z[2] = (int)n;
            n >>= 32;

            n += (((long)xx[3]) & 0xFFFFFFFFL) + t3 - xx09 - xx10 + xx13;
            z[3] = (int)n;
            n >>= 32;

            n += (((long)xx[4]) & 0xFFFFFFFFL) + t3 - t0 - xx08 + xx14;
            z[4] = (int)n;
            n >>= 32;

            n += (((long)xx[5]) & 0xFFFFFFFFL) + t2 + xx10;
            z[5] = (int)n;
            n >>= 32;

            n += (((long)xx[6]) & 0xFFFFFFFFL) + xx11 + xx14 + xx15;
            z[6] = (int)n;
            n >>= 32;

            n += (((long)xx[7]) & 0xFFFFFFFFL) + t3 + t2 + xx12;
            z[7] = (int)n;
            n >>= 32;
        }

        addSmall((int)(n), z);
    }


    public static void add(int[] x, int[] y, int[] z)
    {
        // z[7] >>> 1 equals Integer.MAX_VALUE only for 0xFFFFFFFE or 0xFFFFFFFF, so gte runs only
        // when the top word can reach that of `prime`. A carry out of ViewFinder.add alone also
        // takes a prime off.
        if (ViewFinder.add(x, y, z) != 0 || (z[7] >>> 1 >= Integer.MAX_VALUE && ViewFinder.gte(z, prime)))
        {
            increment(z);
        }
    }

    // Adds 2^256 - prime, i.e. subtracts the prime modulo 2^256
    public static void increment(int[] x) {
        // The pattern is +1 at word 0, -1 at word 2, +1 at words 3 and 7. Word 1 changes only on a
        // carry from word 0, and words 4 to 6 only on a nonzero carry after word 3, which may be
        // -1. A carry past word 7 is dropped as the wrap modulo 2^256.
        long c64 = ((long)x[0]) & 0xFFFFFFFFL;
        c64 += 1;
        x[0] = (int)c64;
        c64 >>= 32;

        if (c64 != 0) {
            c64 += ((long)x[1]) & 0xFFFFFFFFL;
            x[1] = (int)c64;
            c64 >>= 32;
        }

        c64 += (((long)x[2]) & 0xFFFFFFFFL) - 1L;
        x[2] = (int)c64;
        c64 >>= 32;

        c64 += (((long)x[3]) & 0xFFFFFFFFL) + 1L;
        x[3] = (int)c64;
        c64 >>= 32;

        if (c64 != 0) {
            c64 += ((long)x[4]) & 0xFFFFFFFFL;
            x[4] = (int)c64;
            c64 >>= 32;
            c64 += ((long)x[5]) & 0xFFFFFFFFL;
            x[5] = (int)c64;
            c64 >>= 32;
            c64 += ((long)x[6]) & 0xFFFFFFFFL;
            x[6] = (int)c64;
            c64 >>= 32;
        }

        c64 += (((long)x[7]) & 0xFFFFFFFFL) + 1L;
        x[7] = (int)c64;
    }



    // Folds the overflow word x back into z
    public static void addSmall(int x, int[] z) {
        long c64 = 0;

        if (x != 0)
        {
            // Adds x, read as unsigned, with increment's word pattern scaled by x: +x at words 0,
            // 3 and 7, and -x at word 2.
            long x64 = ((long)x) & 0xFFFFFFFFL;
            c64 += (((long)z[0]) & 0xFFFFFFFFL) + x64;
            z[0] = (int)c64;
            c64 >>= 32;

            if (c64 != 0) {
                c64 += ((long)z[1]) & 0xFFFFFFFFL;
                z[1] = (int)c64;
                c64 >>= 32;
            }

            c64 += (((long)z[2]) & 0xFFFFFFFFL) - x64;
            z[2] = (int)c64;
            c64 >>= 32;

            c64 += (((long)z[3]) & 0xFFFFFFFFL) + x64;
            z[3] = (int)c64;
            c64 >>= 32;

            if (c64 != 0) {
                c64 += ((long)z[4]) & 0xFFFFFFFFL;
                z[4] = (int)c64;
                c64 >>= 32;
                c64 += ((long)z[5]) & 0xFFFFFFFFL;
                z[5] = (int)c64;
                c64 >>= 32;
                c64 += ((long)z[6]) & 0xFFFFFFFFL;
                z[6] = (int)c64;
                c64 >>= 32;
            }

            c64 += (0xFFFFFFFFL & z[7]) + x64;
            z[7] = (int)c64;
            c64 >>= 32;
        }

        // When x was 0, c64 is still 0, and only the comparison with `prime` decides whether a
        // prime is taken off.
        if (c64 != 0 || (z[7] >>> 1 >= Integer.MAX_VALUE && ViewFinder.gte(z, prime))) {
            increment(z);
        }
    }


    // -1 if z is zero, 0 otherwise
    public static int zeroMask(int[] z) {
        int k;
        int w = 0;

        for (k = 0; k < 8; ++k) {
            w |= z[k];
        }

        // w >>> 1 | (w & 1) is zero only when w is zero, and it is never negative, so m - 1 is
        // negative only for zero and the shift spreads the sign bit. For example, w = 0 gives -1,
        // while w = 0x80000000 gives 0x3FFFFFFF and then 0.
        int m = w >>> 1 | (w & 1);
        m -= 1;
        m >>= 31;
        return m;
    }
}
