/*
 * Contract that names an algorithm and turns KeyMaterial into a WrappedKey.
 */
package app.crypto;

import app.wrapping.WrappedKey;

public interface WrapAlgorithm {
    String getAlgorithm();

    WrappedKey wrap(KeyMaterial key);
}
