/*
 * Defines a curve over the field modulo 2^255 - 19, whose modulus comes from the eight-limb
 * primeLimbs in Curve25519Field. The constructor hands that modulus to ECCurveBase and sets the
 * two coefficients, the subgroup order, cofactor 8 and coordinate system 4. Field elements are
 * built as Curve25519FieldElement values on eight 32-bit limbs. Points are built as
 * ProjectivePoint. batchNormalize copies point coordinates into one flat buffer that
 * Curve25519LookupTable reads.
 */
package crypto.curve25519;

import ec.CurveParams;
import ec.ECCurve;
import ec.ECCurveBase;
import ec.ECCurveType;
import ec.ECFieldElement;
import ec.ProjectivePoint;

import hex.HexUtil;

import java.math.BigInteger;
import java.security.SecureRandom;

import arith.ViewFinder;

public final class Curve25519 extends ECCurveBase {
    public static final BigInteger order = Curve25519FieldElement.primeBig;
    public static final BigInteger groupOrder = new BigInteger(1, HexUtil.decode(""));
    public static final BigInteger altOrder = new BigInteger(1, HexUtil.decode(""));

    /**
     * Point with null coordinates that getInfinity returns; every call on one curve gets this same
     * instance.
     */
    public final ProjectivePoint pointFactory = new ProjectivePoint(this, null, null, 1);

    public static final ECFieldElement[] basePoints = {new Curve25519FieldElement(CurveParams.baseValue), new Curve25519FieldElement(groupOrder)};

    public Curve25519() {
        super(order);
        this.coefficientA = new Curve25519FieldElement(groupOrder);
        this.coefficientB = new Curve25519FieldElement(altOrder);
        this.subgroupOrder = new BigInteger(1, HexUtil.decode(""));
        this.cofactor = BigInteger.valueOf(8L);
        this.coordinateSystem = 4;
    }

    @Override
    public final ECFieldElement createElement(BigInteger x) {
        return new Curve25519FieldElement(x);
    }

    @Override
    public final ECCurveType createPoint(ECFieldElement x, ECFieldElement y) {
        return new ProjectivePoint(this, x, y, 1);
    }

    @Override
    public final ECCurve copy() {
        return new Curve25519();
    }

    @Override
    public final ECFieldElement randomElement(SecureRandom random) {
        int[] z = new int[8];
        // The outer loop rejects an all-zero draw: isZeroMask gives -1 for zero and 0 otherwise,
        // so only a nonzero value leaves the loop.
        do {
            byte[] bytes = new byte[32];
            do {
                random.nextBytes(bytes);
                org.bouncycastle.util.extends__2.class__3(bytes, z, 8);
                // Clearing the top bit keeps the candidate below 2^255, the 255-bit width of the
                // modulus.
                z[7] = z[7] & Integer.MAX_VALUE;
            } while (com.bumptech.glide.return__2.j(z, Curve25519Field.primeLimbs, 8) == 0);
        } while (Curve25519Field.isZeroMask(z) != 0);
        return new Curve25519FieldElement(z);
    }

    @Override
    public final ECFieldElement batchNormalize(ECCurveType[] points, int count) {
        // Each point takes 16 ints, with the x limbs at offset and the y limbs at offset + 8. For
        // count 3 the buffer holds 48 ints and the third point starts at 32. Each coordinate must
        // be a Curve25519FieldElement, or the cast fails.
        int[] w = new int[count * 16];
        int offset = 0;
        for (int i = 0; i < count; i++) {
            ECCurveType point = points[i];
            ViewFinder.copy(((Curve25519FieldElement) point.x).limbs, w, offset);
            ViewFinder.copy(((Curve25519FieldElement) point.y).limbs, w, offset + 8);
            offset += 16;
        }
        return new Curve25519LookupTable(this, count, w, 0);
    }

    @Override
    public final int getBitLength() {
        // The modulus is 2^255 - 19, so this is 255.
        return order.bitLength();
    }

    @Override
    public final ECCurveType getInfinity() {
        return this.pointFactory;
    }

    @Override
    public final boolean supportsCofactor(int coord) {
        // Only coordinate system 4, the one set in the constructor, is reported as supported.
        return coord == 4;
    }
}
