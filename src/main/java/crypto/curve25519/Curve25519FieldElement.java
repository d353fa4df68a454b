/*
 * Holds one residue modulo 2^255 - 19 as eight 32-bit limbs and implements ECFieldElement on top
 * of Curve25519Field and ViewFinder. Each arithmetic method fills a new eight-limb array and wraps
 * it with the int[] constructor, which stores that array as is. The add, addOne and subtract
 * results are kept below p by a single correction step. Equality is decided by limb contents.
 */
package crypto.curve25519;

import ec.ECFieldElement;
import ec.FieldElementBase;

import java.math.BigInteger;

import arith.ViewFinder;

public final class Curve25519FieldElement extends FieldElementBase {
    /**
     * BigInteger form of primeLimbs; it sets the accepted range in the BigInteger constructor and
     * gives getFieldSize its value of 255.
     */
    public static final BigInteger primeBig = ViewFinder.toBigInteger(Curve25519Field.primeLimbs);
    /**
     * Fixed factor that sqrt multiplies into the first candidate root when that candidate's square
     * does not match the input.
     */
    public static final int[] emptyLimbs = {0x4a0ea0b0, 0xc4ee1b27, 0xad2fe478, 0x2f431806, 0x3dfbd7a7, 0x2b4d0099, 0x4fc1df0b, 0x2b832480};
    /**
     * Eight limbs, least significant first. The field is public, and with the int[] constructor it
     * is the caller's own array.
     */
    public int[] limbs;

    public Curve25519FieldElement(BigInteger value) {
        super(2);
        // Rejects null, negative values and values at or above p, so the limbs start in [0, p).
        if (value == null || value.signum() < 0 || value.compareTo(primeBig) >= 0) {
            throw new IllegalArgumentException("x value invalid for Curve25519FieldElement");
        }
        this.limbs = ViewFinder.fromBigInteger(value);
        while (ViewFinder.greaterOrEqual(this.limbs, Curve25519Field.primeLimbs)) {
            ViewFinder.subtractFrom(Curve25519Field.primeLimbs, this.limbs);
        }
    }

    @Override
    public final ECFieldElement square() {
        int[] z = new int[8];
        Curve25519Field.square(this.limbs, z);
        return new Curve25519FieldElement(z);
    }

    @Override
    public final BigInteger toBigInteger() {
        return ViewFinder.toBigInteger(this.limbs);
    }

    @Override
    public final int getFieldSize() {
        return primeBig.bitLength();
    }

    @Override
    public final ECFieldElement sqrt() {
        int[] vals = this.limbs;
        // Zero and one are their own square roots and are returned unchanged.
        if (ViewFinder.isZero(vals) || ViewFinder.isOne(vals)) {
            return this;
        }
        // The addition chain builds x^(2^k - 1) for k = 3, 4, 7, 11, 15, 30, 60, 120, 131 and 251.
        // One more squaring gives x^(2^252 - 2), which is (p + 3) / 8 for p = 2^255 - 19 and
        // serves as the candidate root.
        int[] t1 = new int[8];
        Curve25519Field.square(vals, t1);
        Curve25519Field.multiply(t1, vals, t1);
        Curve25519Field.square(t1, t1);
        Curve25519Field.multiply(t1, vals, t1);
        int[] t2 = new int[8];
        Curve25519Field.square(t1, t2);
        Curve25519Field.multiply(t2, vals, t2);
        int[] t3 = new int[8];
        Curve25519Field.squareTimes(t2, t3, 3);
        Curve25519Field.multiply(t3, t1, t3);
        Curve25519Field.squareTimes(t3, t1, 4);
        Curve25519Field.multiply(t1, t2, t1);
        Curve25519Field.squareTimes(t1, t3, 4);
        Curve25519Field.multiply(t3, t2, t3);
        Curve25519Field.squareTimes(t3, t2, 15);
        Curve25519Field.multiply(t2, t3, t2);
        Curve25519Field.squareTimes(t2, t3, 30);
        Curve25519Field.multiply(t3, t2, t3);
        Curve25519Field.squareTimes(t3, t2, 60);
        Curve25519Field.multiply(t2, t3, t2);
        Curve25519Field.squareTimes(t2, t3, 11);
        Curve25519Field.multiply(t3, t1, t3);
        Curve25519Field.squareTimes(t3, t1, 120);
        Curve25519Field.multiply(t1, t2, t1);
        Curve25519Field.square(t1, t1);
        Curve25519Field.square(t1, t2);
        // The candidate is returned when its square equals the input.
        if (ViewFinder.equal(vals, t2)) {
            return new Curve25519FieldElement(t1);
        }
        // Otherwise the candidate is multiplied by emptyLimbs and tested again. If neither square
        // matches, null means the input has no square root.
        Curve25519Field.multiply(t1, emptyLimbs, t1);
        Curve25519Field.square(t1, t2);
        if (ViewFinder.equal(vals, t2)) {
            return new Curve25519FieldElement(t1);
        }
        return null;
    }

    @Override
    public final ECFieldElement invert() {
        int[] z = new int[8];
        com.bumptech.glide.extends__2.continue__3(Curve25519Field.primeLimbs, this.limbs, z);
        return new Curve25519FieldElement(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Curve25519FieldElement)) {
            return false;
        }
        return ViewFinder.equal(this.limbs, ((Curve25519FieldElement) obj).limbs);
    }

    @Override
    public final ECFieldElement divide(ECFieldElement that) {
        int[] z = new int[8];
        com.bumptech.glide.extends__2.continue__3(Curve25519Field.primeLimbs, ((Curve25519FieldElement) that).limbs, z);
        Curve25519Field.multiply(z, this.limbs, z);
        return new Curve25519FieldElement(z);
    }

    @Override
    public final ECFieldElement negate() {
        int[] z = new int[8];
        int[] vals = this.limbs;
        // Zero becomes p - p = 0 rather than p, so the result stays below p; any other x becomes p
        // - x.
        if (!(Curve25519Field.isZeroMask(vals) != 0)) {
            ViewFinder.subtract(Curve25519Field.primeLimbs, vals, z);
        } else {
            ViewFinder.subtract(Curve25519Field.primeLimbs, Curve25519Field.primeLimbs, z);
        }
        return new Curve25519FieldElement(z);
    }

    @Override
    public final int hashCode() {
        return primeBig.hashCode() ^ org.bouncycastle.util.extends__2.strictfp__3(this.limbs, 8);
    }

    @Override
    public final ECFieldElement add(ECFieldElement that) {
        int[] z = new int[8];
        // Both inputs are below 2^255 - 19, so the sum fits in eight limbs and is below 2p. One
        // subtraction of p through addNineteen is therefore enough.
        ViewFinder.add(this.limbs, ((Curve25519FieldElement) that).limbs, z);
        if (ViewFinder.greaterOrEqual(z, Curve25519Field.primeLimbs)) {
            Curve25519Field.addNineteen(z);
        }
        return new Curve25519FieldElement(z);
    }

    @Override
    public final ECFieldElement subtract(ECFieldElement that) {
        int[] z = new int[8];
        // addModP computes this - that and adds p back on a borrow, giving a result in [0, p).
        Curve25519Field.addModP(this.limbs, ((Curve25519FieldElement) that).limbs, z);
        return new Curve25519FieldElement(z);
    }

    @Override
    public final ECFieldElement addOne() {
        int[] z = new int[8];
        com.bumptech.glide.return__2.c(this.limbs, z, 8);
        if (ViewFinder.greaterOrEqual(z, Curve25519Field.primeLimbs)) {
            Curve25519Field.addNineteen(z);
        }
        return new Curve25519FieldElement(z);
    }

    @Override
    public final boolean isOne() {
        return ViewFinder.isOne(this.limbs);
    }

    @Override
    public final boolean testBitZero() {
        return ViewFinder.getBitZero(this.limbs) == 1;
    }

    @Override
    public final ECFieldElement multiply(ECFieldElement that) {
        int[] z = new int[8];
        Curve25519Field.multiply(this.limbs, ((Curve25519FieldElement) that).limbs, z);
        return new Curve25519FieldElement(z);
    }

    @Override
    public final boolean isZero() {
        return ViewFinder.isZero(this.limbs);
    }

    /**
     * Stores the given array itself, with no copy and no range check, so callers must pass eight
     * limbs already below p.
     */
    public Curve25519FieldElement(int[] limbs) {
        super(2);
        this.limbs = limbs;
    }

    /**
     * Passes only the type up; limbs stays null.
     */
    public Curve25519FieldElement(int type) {
        super(type);
    }
}
