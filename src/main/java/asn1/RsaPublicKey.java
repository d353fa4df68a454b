/*
 * Holds an RSA public key's modulus and public exponent as Key values and converts the key to and
 * from a two-element ASN.1 sequence, modulus first.
 */
package asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import asn1.BaseValue;
import asn1.DerSequence;
import asn1.Encodable;
import asn1.EncodableVector;
import asn1.Key;
import asn1.Sequence2;

public final class RsaPublicKey extends BaseValue {
    public Key modulus;
    public Key publicExponent;

    public RsaPublicKey(BigInteger modulus, BigInteger publicExponent) {
        this.modulus = new Key(modulus);
        this.publicExponent = new Key(publicExponent);
    }

    /**
     * An existing instance is returned as is and null gives null; anything else is read as a
     * sequence whose first two elements must be Key values, or the casts fail.
     */
    public static RsaPublicKey getInstance(Object obj) {
        if (obj instanceof RsaPublicKey) {
            return (RsaPublicKey) obj;
        }
        if (obj != null) {
            Sequence2 sequence = Sequence2.getInstance(obj);
            RsaPublicKey rsaPublicKey = new RsaPublicKey();
            Enumeration objects = sequence.getObjects();
            rsaPublicKey.modulus = (Key) objects.nextElement();
            rsaPublicKey.publicExponent = (Key) objects.nextElement();
            return rsaPublicKey;
        }
        return null;
    }

    @Override // asn1.BaseValue
    public final Encodable toAsn1Primitive() {
        // Writes the modulus and then the exponent, the same order that getInstance reads them in.
        EncodableVector vector = new EncodableVector(2);
        vector.add(this.modulus);
        vector.add(this.publicExponent);
        DerSequence sequence = new DerSequence(vector);
        sequence.cachedLength = -1;
        return sequence;
    }

    /**
     * Leaves both fields unset for getInstance to fill afterwards.
     */
    public RsaPublicKey() {
    }
}
