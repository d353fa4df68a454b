/*
 * Holds a KeySource and returns a DialogBuilder built from 256, 5 and itself.
 */
package app.crypto;

import app.builders.DialogBuilder;
import app.keys.KeySource;

public final class KeyWrapper {
    public final KeySource key;

    public KeyWrapper(KeySource key) {
        this.key = key;
    }

    public final KeyMaterial createCipher() {
        return new DialogBuilder(256, 5, this);
    }
}
