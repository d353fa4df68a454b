/*
 * KeySpec holding short arrays and a count as public fields, unchecked.
 */
package app.keys;

import java.security.spec.KeySpec;

public final class PrivateKeyData implements KeySpec {
    public short[] s2;
    public short[][] s1;
    public short[][] s3;
    public int count;
}
