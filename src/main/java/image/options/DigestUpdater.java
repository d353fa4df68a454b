/*
 * Callback that feeds an option's encoded key bytes and its value into a message digest.
 */
package image.options;

import java.security.MessageDigest;

public interface DigestUpdater {

    void update(
            byte[] keyBytes,
            Object value,
            MessageDigest messageDigest);
}
