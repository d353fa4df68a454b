/*
 * Represents one field element as the 8-word array `limbs` and passes arithmetic to P256FieldCore
 * and to word helpers in ViewFinder. Each operation writes into a new 8-word array and wraps it in
 * a new element, so the receiver is left as it was. The BigInteger constructor checks the range,
 * while the int[] constructor keeps the given array as is. Binary operations cast their argument
 * to P256FieldElement, so any other ECFieldElement type throws ClassCastException.
 */
package app.ec.p256;

import com.bumptech.glide.extends__2;

import field.ECFieldElement;
import field.FieldElementBase;

import java.math.BigInteger;

import ViewFinder.ViewFinder;

public final class P256FieldElement extends FieldElementBase {

    /**
     * Used for the range check in the constructor, for bitLength and for hashCode.
     */
    public final static BigInteger modulus = new BigInteger(1, codec.HexUtil.decode("FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFF"));

    public final int[] limbs;

    public P256FieldElement(BigInteger x)
    {
        super(2);
        // Accepts only 0 <= x < modulus. Null, negative or too-large values throw
        // IllegalArgumentException.
        if (x == null || x.signum() < 0 || x.compareTo(modulus) >= 0)
        {
            throw new IllegalArgumentException("x value invalid for SM2P256V1FieldElement");
        }

        this.limbs = ViewFinder.fromBigInteger(x);
        // The cheap top-word test runs first, and `prime` is subtracted in place only when the
        // words reach it.
        if ((limbs[7] >>> 1 >= Integer.MAX_VALUE) && ViewFinder.gte(limbs, P256FieldCore.prime))
        {
            ViewFinder.subFrom(P256FieldCore.prime, limbs);
        }
    }

    public P256FieldElement(int[] x)
    {
        super(2);
        // The caller's array becomes limbs directly, so later writes to that array change this
        // element.
        this.limbs = x;
    }

    @Override
    public final BigInteger toBigInteger() {
        return ViewFinder.toBigInteger(this.limbs);
    }

    @Override
    public final int bitLength() {
        // Reports the modulus's bit length, which is the same for every element.
        return modulus.bitLength();
    }

    @Override
    public final ECFieldElement square() {
        int[] z = new int[8];
        P256FieldCore.square(limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public final ECFieldElement add(ECFieldElement b)
    {
        int[] z = new int[8];
        P256FieldCore.add(limbs, ((P256FieldElement)b).limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public final ECFieldElement subtract(ECFieldElement b)
    {
        int[] z = new int[8];
        P256FieldCore.subtract(limbs, ((P256FieldElement)b).limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public final ECFieldElement multiply(ECFieldElement b)
    {
        int[] z = new int[8];
        P256FieldCore.multiply(limbs, ((P256FieldElement)b).limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public final ECFieldElement sqrt() {
        int[] xx01 = this.limbs;
        // 0 and 1 are their own square roots and are returned unchanged.
        if (ViewFinder.isZero(xx01) || ViewFinder.isOne(xx01))
        {
            return this;
        }

        // Raises this value to a fixed power through a chain of squareN and multiply steps.
        // Buffers are reused under new names once their old value is no longer read: xx24 and xx30
        // share xx02's array, and tt48 shares xx06's. In-place calls work because each product
        // goes through P256FieldCore's temporary.
        int[] xx02 = new int[8];
        P256FieldCore.square(xx01, xx02);
        P256FieldCore.multiply(xx02, xx01, xx02);

        int[] t1111 = new int[8];
        P256FieldCore.squareN(xx02, t1111, 2);
        P256FieldCore.multiply(t1111, xx02, t1111);

        int[] xx06 = new int[8];
        P256FieldCore.squareN(t1111, xx06, 2);
        P256FieldCore.multiply(xx06, xx02, xx06);

        int[] xx12 = new int[8];
        P256FieldCore.squareN(xx06, xx12, 6);
        P256FieldCore.multiply(xx12, xx06, xx12);

        int[] xx24 = xx02;
        P256FieldCore.squareN(xx12, xx24, 12);
        P256FieldCore.multiply(xx24, xx12, xx24);

        P256FieldCore.squareN(xx24, xx12, 6);
        P256FieldCore.multiply(xx12, xx06, xx12);

        P256FieldCore.square(xx12, xx06);
        P256FieldCore.multiply(xx06, xx01, xx06);

        int[] xx30 = xx24;
        P256FieldCore.squareN(xx06, xx30, 31);
        P256FieldCore.multiply(xx30, xx06, xx12);

        int[] tt48 = xx06;
        P256FieldCore.squareN(xx30, tt48, 32);
        P256FieldCore.multiply(tt48, xx12, tt48);

        P256FieldCore.squareN(tt48, tt48, 62);
        P256FieldCore.multiply(tt48, xx12, tt48);

        P256FieldCore.squareN(tt48, tt48, 4);
        P256FieldCore.multiply(tt48, t1111, tt48);

        P256FieldCore.squareN(tt48, tt48, 32);
        P256FieldCore.multiply(tt48, xx01, tt48);

        P256FieldCore.squareN(tt48, tt48, 62);

        // the candidate root is only returned if its square gives back this value
        P256FieldCore.square(tt48, t1111);
        if (ViewFinder.eq(xx01, t1111))
        {
            return new P256FieldElement(tt48);
        }
        // A null result tells the caller that this value has no square root in the field.
        return null;
    }

    @Override
    public final ECFieldElement negate()
    {
        int[] z = new int[8];
        extends__2.continue__3(P256FieldCore.prime, limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public final ECFieldElement negateCanonical()
    {
        int[] z = new int[8];
        // zeroMask gives -1 only for zero, and then prime - prime yields zero, so the negation of
        // zero comes out as zero rather than as `prime`.
        int mask = P256FieldCore.zeroMask(limbs);
        if (mask != 0)
        {
            ViewFinder.sub(P256FieldCore.prime, P256FieldCore.prime, z);
        }
        else
        {
            ViewFinder.sub(P256FieldCore.prime, limbs, z);
        }
        return new P256FieldElement(z);
    }

    @Override
    public final ECFieldElement negMultiply(ECFieldElement b)
    {
        int[] z = new int[8];
        extends__2.continue__3(P256FieldCore.prime, ((P256FieldElement)b).limbs, z);
        // z is both input and output here, which works because multiply builds the product in its
        // own temporary.
        P256FieldCore.multiply(z, limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public final ECFieldElement canonicalize()
    {
        int[] c = new int[8];
        // The result is brought below `prime` with one increment when the helper returns nonzero
        // or c reaches `prime`.
        if (com.bumptech.glide.return__2.c(limbs, c, 8) != 0 || ((c[7] >>> 1 >= Integer.MAX_VALUE) && ViewFinder.gte(c, P256FieldCore.prime))) {
            P256FieldCore.increment(c);
        }
        return new P256FieldElement(c);
    }

    @Override
    public final boolean isZero()
    {
        return ViewFinder.isZero(limbs);
    }

    @Override
    public final boolean isOne() {
        return ViewFinder.isOne(limbs);
    }

    @Override
    public final boolean isOdd() {
        return ViewFinder.lowestBit(limbs) == 1;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (!(other instanceof P256FieldElement))
        {
            return false;
        }

        P256FieldElement o = (P256FieldElement)other;
        // Equality is checked word by word on limbs, and hashCode also depends only on limbs and
        // modulus, so the two agree.
        return ViewFinder.eq(limbs, o.limbs);
    }

    @Override
    public final int hashCode()
    {
        return modulus.hashCode() ^ org.bouncycastle.util.extends__2.strictfp__3(limbs, 8);
    }
}
