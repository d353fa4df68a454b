/*
 * Contract for objects that expose raw key bytes and a key size.
 */
package app.crypto;

public interface KeyMaterial {
    byte[] getKeyBytes();
    int getKeySize();
}
