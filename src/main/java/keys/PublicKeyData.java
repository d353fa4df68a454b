/*
 * Key data passed false to KeyData, storing the bytes that extends__2.public__3 returns for the
 * given array.
 */
package keys;

import org.bouncycastle.util.extends__2;

import keybase.KeyData;

public final class PublicKeyData extends KeyData {
    public final byte[] encoded;

    public PublicKeyData(String name, byte[] keyBytes) {
        super(false, name);
        this.encoded = extends__2.public__3(keyBytes);
    }
}
