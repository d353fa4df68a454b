/*
 * KeySpec bundling short vectors and matrices, an int array and NtruPrivateKey entries as public
 * mutable fields.
 */
package app.keys;

import java.security.spec.KeySpec;

import crypto.key.NtruPrivateKey;

public final class PrivateKeySpecData implements KeySpec {
    public short[] s1;
    public short[][] s2;
    public short[] s3;
    public short[][] s4;
    public int[] ints;
    public NtruPrivateKey[] vectors;
}
