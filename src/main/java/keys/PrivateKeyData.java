/*
 * Key data passed true to KeyData, storing the bytes that extends__2.public__3 returns for the
 * given array.
 */
package keys;

import org.bouncycastle.util.extends__2;

import keybase.KeyData;

public final class PrivateKeyData extends KeyData {
    public final byte[] encoded;

    public PrivateKeyData(String name, byte[] keyBytes) {
        super(true, name);
        this.encoded = extends__2.public__3(keyBytes);
    }
}
